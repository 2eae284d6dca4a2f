/*
 * Zero-argument callback that asks the home fragment's view model to turn push notifications on,
 * then returns Unit. It does nothing if the view model has not been created yet.
 */
package app.account.ui;

import app.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllowNotificationAction extends Lambda implements Function0 {
   public final HomeHolder fragment;

   public AllowNotificationAction(HomeHolder fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      HomeViewModel viewModel = HomeHolder.access$getViewModel$p(this.fragment);
      if (viewModel != null) {
         viewModel.setPushNotification(true);
      }

      return Unit.INSTANCE;
   }
}
