/*
 * LiveData observer for the home fragment's error stream that turns each emitted Throwable into an
 * alert on the fragment's dialog helper. The alert depends on connectivity. With no network it
 * shows the fixed network-error title and content. Otherwise it shows the error's own message with
 * only an OK button.
 */
package app.account.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.pelsania.lpg.hk.R;

import app.dialog.AlertDialogBuilder;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentErrorObserver<T> implements Observer {
   public final HomeHolder fragment;

   public FragmentErrorObserver(HomeHolder fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Throwable error = (Throwable) value;
      Context context = this.fragment.getContext();
      if (context == null) {
         // Throws if the fragment is detached when the error arrives.
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
      AlertDialogBuilder dialog;
      if (!AppUtils.isNetworkAvailable(context)) {
         dialog = HomeHolder.access$getDialogHelper$p(this.fragment);
         if (dialog != null) {
            String title = this.fragment.getString(R.string.network_network_error);
            String content = this.fragment.getString(R.string.network_network_error_content);
            String ok = this.fragment.getString(R.string.ok);
            AlertDialogBuilder.showAlert(dialog, title, content, ok, null, 8);
         }
      } else {
         dialog = HomeHolder.access$getDialogHelper$p(this.fragment);
         if (dialog != null) {
            String message = error.getMessage();
            String ok = this.fragment.getString(R.string.ok);
            // The error message becomes the title and no content line is given; the message may be
            // null if the Throwable carries none.
            AlertDialogBuilder.showAlert(dialog, message, null, ok, null, 10);
         }
      }

   }
}
