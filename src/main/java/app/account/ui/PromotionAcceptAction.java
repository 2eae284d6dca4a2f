/*
 * Accept callback for the marketing-promotion prompt. It records consent on the home view model
 * when one exists, then opens the allow-notification popup in every case, so the two prompts
 * appear one after the other.
 */
package app.account.ui;

import app.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromotionAcceptAction extends Lambda implements Function0 {
   public final HomeHolder fragment;

   public PromotionAcceptAction(HomeHolder fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      HomeViewModel viewModel = HomeHolder.access$getViewModel$p(this.fragment);
      if (viewModel != null) {
         viewModel.setMarketingPromotion(true);
      }

      HomeHolder.access$showAllowNotificationPopup(this.fragment);
      return Unit.INSTANCE;
   }
}
