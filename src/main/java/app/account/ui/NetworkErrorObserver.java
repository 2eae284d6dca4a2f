/*
 * Observer of SettingFragment's error LiveData that reports each Throwable. When offline, it shows
 * the network-error alert through the fragment's dialog helper. When online, it passes the error
 * message to the activity navigator, and nothing is shown if there is no navigator.
 */
package app.account.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.pelsania.lpg.hk.R;

import app.dialog.AlertDialogBuilder;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorObserver<T> implements Observer {
   public final SettingFragment fragment;

   public NetworkErrorObserver(SettingFragment fragment) {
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
      if (!AppUtils.isNetworkAvailable(context)) {
         AlertDialogBuilder dialogHelper = this.fragment.getDialogHelper();
         String title = this.fragment.getString(R.string.network_network_error);
         String content = this.fragment.getString(R.string.network_network_error_content);
         String ok = this.fragment.getString(R.string.ok);
         AlertDialogBuilder.showAlert(dialogHelper, title, content, ok, null, 8);
      } else {
         ActivityNavigator navigator = this.fragment.activityCallback;
         if (navigator != null) {
            String message = error.getMessage();
            navigator.showAlert(message, null, null);
         }
      }

   }
}
