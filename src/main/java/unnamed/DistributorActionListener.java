/*
 * Handles two buttons on the selected-distributor view of the locator screen, working through the
 * fragment held by a SelectedDistributorObserver. Id 0 flips the bookmark button's selected state
 * and sends the new state with the distributor id to the LocatorViewModel. Id 1 opens the phone
 * dialer prefilled with the distributor's trimmed, URI-encoded number. Other ids throw.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import app.core.ViewIds;
import app.account.ui.LocatorFragment;
import app.account.ui.SelectedDistributorObserver;
import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;

public final class DistributorActionListener implements View.OnClickListener {
    public final int classId;
    public final Object observer;
    public final Object distributor;

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        // Left as is when getPhone_number returns null; otherwise it is replaced by the trimmed
        // number.
        String trimmedNumber = "";
        if (i != 0) {
            if (i == 1) {
                Intent intent = new Intent("android.intent.action.DIAL");
                String telScheme = "tel:";
                StringBuilder sb = new StringBuilder();
                sb.append(telScheme);
                String phone_number = ((DistributorList.Distributor) this.distributor).getPhone_number();
                if (phone_number != null) {
                    trimmedNumber = kotlin.text.StringsKt.trim((CharSequence) phone_number).toString();
                }
                // Encoding escapes characters inside the number, such as spaces, so the tel: URI
                // parses.
                sb.append(Uri.encode(trimmedNumber));
                intent.setData(Uri.parse(sb.toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SelectedDistributorObserver) this.observer).fragment.startActivity(intent);
                return;
            }
            throw null;
        }
        Button button = (Button) ((SelectedDistributorObserver) this.observer).fragment.findCachedViewById(ViewIds.bookmarkBtn);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) button, "bookmarkBtn");
        // The new state is the negation of the distributor's stored is_book_mark, not of the
        // button's current state, and the distributor object itself is not updated here.
        button.setSelected(!((DistributorList.Distributor) this.distributor).is_book_mark());
        LocatorViewModel locatorViewModel = LocatorFragment.access$getViewModel$p(((SelectedDistributorObserver) this.observer).fragment);
        if (locatorViewModel != null) {
            int id = ((DistributorList.Distributor) this.distributor).getId();
            // The button is looked up again, and the selected state just set on it is what gets
            // saved, so the view and the view model agree.
            Button selectedButton = (Button) ((SelectedDistributorObserver) this.observer).fragment.findCachedViewById(ViewIds.bookmarkBtn);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) selectedButton, "bookmarkBtn");
            locatorViewModel.setBookmark(id, selectedButton.isSelected());
        }
    }

    public DistributorActionListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.observer = obj;
        this.distributor = obj2;
    }
}
