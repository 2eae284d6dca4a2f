/*
 * Home screen fragment that binds the home layout to a HomeViewModel, observes its error and
 * home-page LiveData, and drives the first-launch consent prompts. onCreateDataBinding creates the
 * view model. onViewCreated then creates the dialog helper and registers the observers and button
 * listeners. onResume logs the screen, shows the marketing-promotion prompt once, and then either
 * reports that there is no network or loads the home page. Accepting the prompt records consent
 * and chains into the notification popup built by access$showAllowNotificationPopup. The static
 * access methods let the separate observer and callback classes in this package reach the dialog
 * helper and view model.
 */
package app.account.ui;

import app.databinding.YesNoDialogBase;
import app.databinding.ConfirmDialogBindingBase;
import app.databinding.HomeBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pelsania.lpg.hk.R;

import java.util.HashMap;

import app.base.BaseViewFragment;
import app.core.ViewIds;
import app.dialog.AlertDialogBuilder;
import app.dialog.ChoiceOneListener;
import app.dialog.ChoiceTwoListener;
import app.dialog.SettingsOneListener;
import app.dialog.SettingsTwoListener;
import app.dialog.AnalyticsHelper;
import app.dialog.SettingsCache;
import app.login.BaseViewModel;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.viewmodel.HomeViewModel;
import app.distributor.NewsAdapter;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.HomeButtonClickListener;
import unnamed.ViewStopLambda;

public final class HomeHolder extends BaseViewFragment implements DataBindingDelegate, NewsAdapter.OnNewsListener {
   /**
    * Holds the property reference for settingCache; entry 0 is read next to each lazy lookup in
    * onResume.
    */
   public static final KProperty[] delegatedProperties;
   public static final HomeHolder.Companion Companion;
   /**
    * Views found by id, created on first lookup and cleared when the view is destroyed.
    */
   public HashMap _$_findViewCache;
   /**
    * Created in onViewCreated and null before that, so every dialog path checks it first.
    */
   public AlertDialogBuilder dialogHelper;
   /**
    * Builds a SettingsCache from the fragment's context on the first getValue; reading it before
    * the fragment is attached throws.
    */
   public final Lazy settingCache$delegate;
   public HomeBinding viewModelBinding;
   /**
    * Assigned in onCreateDataBinding; every reader checks it for null before use.
    */
   public HomeViewModel viewModel;

   static {
      KProperty[] properties = new KProperty[1];
      properties[0] = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHolder.class), "settingCache", "getSettingCache()Lcom/pelsania/hklpg/tools/SettingsCache;"));
      delegatedProperties = properties;
      Companion = new HomeHolder.Companion(null);
   }

   public HomeHolder() {
      // Creation is deferred to first use because the fragment has no context while it is being
      // constructed.
      this.settingCache$delegate = kotlin.LazyKt.lazy(new SettingsCacheFactory(this));
   }

   public static final AlertDialogBuilder access$getDialogHelper$p(HomeHolder fragment) {
      return fragment.dialogHelper;
   }

   public static final HomeViewModel access$getViewModel$p(HomeHolder fragment) {
      return fragment.viewModel;
   }

   /**
    * Shows an allow or don't-allow dialog for notifications and does nothing while the dialog
    * helper is null. Both buttons get listeners that hold the same dismiss and allow actions, so
    * which action each button runs is decided by ChoiceOneListener and ChoiceTwoListener.
    */
   public static final void access$showAllowNotificationPopup(HomeHolder fragment) {
      AlertDialogBuilder dialog = fragment.dialogHelper;
      if (dialog != null) {
         String title = fragment.getString(R.string.alert_allow_notification_title);
         Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.alert_allow_notification_title)");
         String content = fragment.getString(R.string.alert_allow_notification_content);
         AllowNotificationAction allowAction = new AllowNotificationAction(fragment);
         ViewStopLambda dismissAction = new ViewStopLambda(0, dialog);
         // The layout has to be set before rootView is read, because the binding is created from
         // that root view.
         dialog.setLayout(R.layout.alert_delete_confirm);
         View rootView = dialog.rootView;
         if (rootView != null) {
            YesNoDialogBase binding = (YesNoDialogBase) DataBindingUtil.bind(rootView);
            if (binding != null) {
               TextView titleText = binding.titleView;
               if (titleText != null) {
                  titleText.setText(title);
               }
            }

            // an empty message hides the message line
            if (content == null || content.length() == 0) {
               if (binding != null) {
                  TextView messageText = binding.messageView;
                  if (messageText != null) {
                     // 8 is View.GONE, so the empty message line takes no space in the dialog.
                     messageText.setVisibility(8);
                  }
               }
            } else if (binding != null) {
               TextView messageText = binding.messageView;
               if (messageText != null) {
                  messageText.setText(content);
               }
            }

            if (binding != null) {
               // The binding's noButton gets the don't-allow text and yesButton gets the allow
               // text; each label is null if the dialog has no context.
               Button confirmButton = binding.noButton;
               if (confirmButton != null) {
                  Context context = dialog.context;
                  confirmButton.setText(context != null ? context.getString(R.string.dont_allow) : null);
               }
            }

            if (binding != null) {
               Button cancelButton = binding.yesButton;
               if (cancelButton != null) {
                  Context context = dialog.context;
                  cancelButton.setText(context != null ? context.getString(R.string.allow) : null);
               }
            }

            if (binding != null) {
               Button confirmButton = binding.noButton;
               if (confirmButton != null) {
                  confirmButton.setOnClickListener(new ChoiceOneListener(dialog, title, content, dismissAction, allowAction));
               }
            }

            if (binding != null) {
               Button cancelButton = binding.yesButton;
               if (cancelButton != null) {
                  cancelButton.setOnClickListener(new ChoiceTwoListener(dialog, title, content, dismissAction, allowAction));
               }
            }
         }

         // show runs even when rootView was null, in which case no texts or listeners have been
         // set.
         dialog.show();
      }
   }

   /**
    * Returns the view for id from the cache, or finds it under the fragment's root view and stores
    * it. A null result is stored but looked up again next time, because get then returns null.
    * Returns null without caching when the fragment has no view.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_home;
   }

   /**
    * The cached views belong to the destroyed hierarchy, so they are dropped so that stale views
    * are not returned after the view is recreated.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Calls clear on the view model and dismisses any open dialog when the fragment leaves the
    * foreground.
    */
   @Override
   public void onPause() {
      super.onPause();
      BaseViewModel baseViewModel = this.viewModel;
      if (baseViewModel != null) {
         baseViewModel.clear();
      }

      AlertDialogBuilder dialog = this.dialogHelper;
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public void onResume() {
      // Screen logging is skipped while the fragment is hidden.
      super.onResume();
      if (!this.isHidden()) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            AnalyticsHelper.companion.getInstance().logScreen(activity, "Homepage_Main");
         }
      }

      Lazy cacheDelegate = this.settingCache$delegate;
      // The first-launch flag defaults to true when absent. It is written as false before the
      // prompt is shown, so the prompt appears only once even if the user never answers it.
      KProperty cacheProperty = delegatedProperties[0];
      // the marketing promotion prompt is shown only on the first launch
      if (((SettingsCache) cacheDelegate.getValue()).prefs.getBoolean("isFirstLaunch", true)) {
         Lazy delegate = this.settingCache$delegate;
         KProperty property = delegatedProperties[0];
         ((SettingsCache) delegate.getValue()).prefs.editor.putBoolean("isFirstLaunch", false).apply();
         AlertDialogBuilder dialog = this.dialogHelper;
         if (dialog != null) {
            PromotionAcceptAction acceptAction = new PromotionAcceptAction(this);
            PromotionDeclineAction declineAction = new PromotionDeclineAction(this);
            dialog.setLayout(R.layout.alert_receive_marketing_promotion);
            View rootView = dialog.rootView;
            if (rootView != null) {
               // cancelButton gets SettingsOneListener and confirmButton gets SettingsTwoListener,
               // and both hold the accept and decline actions.
               ConfirmDialogBindingBase binding = (ConfirmDialogBindingBase) DataBindingUtil.bind(rootView);
               if (binding != null) {
                  Button yesButton = binding.cancelButton;
                  if (yesButton != null) {
                     yesButton.setOnClickListener(new SettingsOneListener(binding, dialog, null, acceptAction, declineAction));
                  }
               }

               if (binding != null) {
                  Button noButton = binding.confirmButton;
                  if (noButton != null) {
                     noButton.setOnClickListener(new SettingsTwoListener(binding, dialog, null, acceptAction, declineAction));
                  }
               }
            }

            dialog.show();
         }
      }

      // While visible and offline, a network-error alert replaces the home-page load; a null
      // context falls through to loading.
      if (!this.isHidden()) {
         Context context = this.getContext();
         if (context != null && !AppUtils.isNetworkAvailable(context)) {
            AlertDialogBuilder dialog = this.dialogHelper;
            if (dialog != null) {
               String title = this.getString(R.string.network_network_error);
               String content = this.getString(R.string.network_network_error_content);
               String ok = this.getString(R.string.ok);
               AlertDialogBuilder.showAlert(dialog, title, content, ok, null, 8);
            }
         } else {
            HomeViewModel homeViewModel = this.viewModel;
            if (homeViewModel != null) {
               homeViewModel.loadHomePage();
            }
         }
      }

   }

   /**
    * Observers are attached only if onCreateDataBinding has already set viewModel. They use the
    * view lifecycle owner, so they stop when the view is destroyed.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.dialogHelper = new AlertDialogBuilder(this.getContext());
      BaseViewModel baseViewModel = this.viewModel;
      if (baseViewModel != null) {
         LiveData error = baseViewModel.getError();
         if (error != null) {
            error.observe(this.getViewLifecycleOwner(), new FragmentErrorObserver<>(this));
         }
      }

      HomeViewModel homeViewModel = this.viewModel;
      if (homeViewModel != null) {
         LiveData homePageState = homeViewModel.getHomePageState();
         if (homePageState != null) {
            homePageState.observe(this.getViewLifecycleOwner(), new HomePageObserver<>(this));
         }
      }

      ((FrameLayout) this._$_findCachedViewById(ViewIds.accountBtn)).setOnClickListener(new HomeButtonClickListener(0, this));
      ((ConstraintLayout) this._$_findCachedViewById(ViewIds.reportBtn)).setOnClickListener(new HomeButtonClickListener(1, this));
      ((FrameLayout) this._$_findCachedViewById(ViewIds.safetyBtn)).setOnClickListener(new HomeButtonClickListener(2, this));
   }

   /**
    * Creates the HomeViewModel scoped to this fragment through ViewModelProvider, keeps the
    * binding, hands the view model to it, and returns that same binding.
    */
   @Override
   public ViewDataBinding onCreateDataBinding(ViewDataBinding dataBinding) {
      HomeBinding homeBinding = (HomeBinding) dataBinding;
      Intrinsics.checkParameterIsNotNull(homeBinding, "dataBinding");
      this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
      this.viewModelBinding = homeBinding;
      HomeBinding binding = this.viewModelBinding;
      if (binding != null) {
         binding.setViewModel(this.viewModel);
      }

      return this.viewModelBinding;
   }

   /**
    * Holds newInstance, which returns a new fragment with no arguments.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final HomeHolder newInstance() {
         return new HomeHolder();
      }
   }
}
