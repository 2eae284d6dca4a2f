/*
 * Shows the clear button only while the watched text has non-whitespace content, checking after
 * each edit.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import kotlin.text.StringsKt;

public final class ClearButtonVisibilityWatcher implements TextWatcher
{
    public final ImageView clearButton;

    @Override public void afterTextChanged(Editable editableT) {
        if (clearButton == null) {
            return;
        }
        // A null editable counts as blank, so the button is hidden.
        boolean b = true;
        String string = "";
        if (editableT != null) {
            string = editableT.toString();
            if (string != null) {
                // Whitespace-only text is blank too, so "  " hides the button.
                b = StringsKt.isBlank(string);
            }
            else {
                b = true;
            }
        }
        ImageView imageView = clearButton;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int n = b ? 8 : 0;
        imageView.setVisibility(n);
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {

    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int j, int k) {

    }

    public ClearButtonVisibilityWatcher(final ImageView clearButton) {
        this.clearButton = clearButton;
    }

}
