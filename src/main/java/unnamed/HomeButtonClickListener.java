/*
 * Handles the three home-screen buttons of a HomeHolder: kind 0 opens ManageAccountActivity, kind
 * 1 opens MeterReportActivity, kind 2 opens SafetyActivity, and any other kind throws
 * NullPointerException. Each click first logs a Homepage_Click event with category Button and a
 * label naming the button. It then asks the holder's activityCallback to launch an explicit intent
 * built from the holder's activity, passing false. Logging is skipped when getActivity() returns
 * null, but the launch is still attempted whenever activityCallback is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelsania.hklpg.activity.ManageAccountActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.activity.SafetyActivity;

import app.ui.contract.ActivityNavigator;
import app.account.ui.HomeHolder;
import app.dialog.AnalyticsHelper;

public final class HomeButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public HomeButtonClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      AnalyticsHelper analyticsHelper;
      HomeHolder holder;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               throw null;
            }

            // The analytics event is sent only while the holder is attached to an activity.
            if (((HomeHolder)this.target).getActivity() != null) {
               analyticsHelper = AnalyticsHelper.companion.getInstance();
               analyticsHelper.logEvent("Homepage_Click", "Button", "Homepage_SafetyTips");
            }

            holder = (HomeHolder)this.target;
            ActivityNavigator navigator = holder.activityCallback;
            // Without a navigator the click does nothing more after logging.
            if (navigator != null) {
               navigator.launchActivity(new Intent(holder.getActivity(), SafetyActivity.class), false);
            }
         } else {
            if (((HomeHolder)this.target).getActivity() != null) {
               analyticsHelper = AnalyticsHelper.companion.getInstance();
               analyticsHelper.logEvent("Homepage_Click", "Button", "Homepage_MeterReading");
            }

            holder = (HomeHolder)this.target;
            ActivityNavigator navigator = holder.activityCallback;
            if (navigator != null) {
               navigator.launchActivity(new Intent(holder.getActivity(), MeterReportActivity.class), false);
            }
         }
      } else {
         if (((HomeHolder)this.target).getActivity() != null) {
            analyticsHelper = AnalyticsHelper.companion.getInstance();
            analyticsHelper.logEvent("Homepage_Click", "Button", "Homepage_MyAccount");
         }

         holder = (HomeHolder)this.target;
         ActivityNavigator navigator = holder.activityCallback;
         if (navigator != null) {
            navigator.launchActivity(new Intent(holder.getActivity(), ManageAccountActivity.class), false);
         }
      }
   }
}
