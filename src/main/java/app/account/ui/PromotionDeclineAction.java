/*
 * Decline callback for the marketing-promotion prompt. It records the refusal on the home view
 * model and, unlike the accept callback, opens no further popup. It returns Unit when the view
 * model exists and null otherwise.
 */
package app.account.ui;

import app.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromotionDeclineAction extends Lambda implements Function0 {
   public final HomeHolder fragment;

   public PromotionDeclineAction(HomeHolder fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      HomeViewModel viewModel = HomeHolder.access$getViewModel$p(this.fragment);
      Unit result;
      if (viewModel != null) {
         viewModel.setMarketingPromotion(false);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }
}
