package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseAlertActivity;
import app.meter.callbacks.EstateDetailObserver;
import app.meter.callbacks.MeterNumberWatcher;
import app.meter.callbacks.MeterReportAltFieldWatcher;
import app.meter.callbacks.MeterReportErrorObserver;
import app.meter.callbacks.MeterReportFieldWatcher;
import app.meter.callbacks.MeterReportListObserver;
import app.meter.callbacks.MeterReportPermissionRequest;
import app.meter.callbacks.MeterReportResetAction;
import app.meter.callbacks.MeterReportSuccessObserver;
import app.meter.callbacks.MeterReportTextWatcher;
import app.meter.callbacks.MeterReportViewModelFactory;
import app.meter.callbacks.SubmitReportClickListener;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.databinding.DialogActionBindingBase;
import app.databinding.MeterReportBinding;
import app.dialog.AlertDialogBuilder;
import app.dialog.AnalyticsHelper;
import app.dialog.PromptOptionOneListener;
import app.dialog.PromptOptionTwoListener;
import app.dialog.SettingsCache;
import app.dialog.SheetActionClickListener;
import app.dialog.SheetOptionDialog;
import app.login.BaseViewModel;
import app.login.InputData;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.tools.ViewModelFactory;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;
import com.pelsania.lpg.hk.R;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MeterReportClickListener;
import unnamed.MeterReportSettingsLambda;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u0086\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0011\n\0\n\u0002\u0010\u0015\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u00022\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u001d\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0002J\b\u0010!\u001a\u00020\u0007H\u0016J\"\u0010\"\u001a\u00020\u001e2\u0006\u0010#\u001a\u00020\u00072\u0006\u0010$\u001a\u00020\u00072\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\u0012\u0010'\u001a\u00020\u001e2\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\u0012\u0010*\u001a\u0004\u0018\u00010\u00032\u0006\u0010+\u001a\u00020\u0003H\u0016J\b\u0010,\u001a\u00020\u001eH\u0014J\b\u0010-\u001a\u00020\u001eH\u0014J-\u0010.\u001a\u00020\u001e2\u0006\u0010#\u001a\u00020\u00072\u000e\u0010/\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u000e002\u0006\u00101\u001a\u000202H\u0016\u00a2\u0006\u0002\u00103J\b\u00104\u001a\u00020\u001eH\u0014J\u0010\u00105\u001a\u00020\u001e2\u0006\u00106\u001a\u000207H\u0016J\u0018\u00108\u001a\u00020\u001e2\u0006\u00109\u001a\u00020:2\u0006\u0010;\u001a\u00020\u0007H\u0016J\u0006\u0010<\u001a\u00020\u001eJ\u0012\u0010=\u001a\u00020\u001e*\u00020>2\u0006\u0010?\u001a\u00020\u0007R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u000eX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0007X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0015\u001a\u00020\u00168BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u0017\u0010\u0018R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006@"},
   d2 = {"Lcom/pelsania/hklpg/activity/MeterReportActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "Lcom/pelsania/hklpg/delegate/OnDataBindingDelegate;", "Lcom/pelsania/hklpg/databinding/ActivityMeterReportBinding;", "Lcom/pelsania/hklpg/tools/SheetOptionDialog$OnSheetOptionSelectListener;", "()V", "REQUEST_ESTATE_NAME", "", "REQUEST_MAP_GPS_CODE", "getREQUEST_MAP_GPS_CODE", "()I", "setREQUEST_MAP_GPS_CODE", "(I)V", "TAG", "", "acOptionDialog", "Lcom/pelsania/hklpg/tools/SheetOptionDialog;", "binding", "defaultMeterLength", "dialogHelper", "Lcom/pelsania/hklpg/tools/DialogHelper;", "settingCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "getSettingCache", "()Lcom/pelsania/hklpg/tools/SettingsCache;", "settingCache$delegate", "Lkotlin/Lazy;", "viewModel", "Lcom/pelsania/hklpg/viewmodel/MeterReportViewModel;", "clearInput", "", "inputData", "Lcom/pelsania/hklpg/objects/InputData;", "getLayoutId", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateDataBinding", "dataBinding", "onDestroy", "onPause", "onRequestPermissionsResult", "permissions", "", "grantResults", "", "(I[Ljava/lang/String;[I)V", "onResume", "onSheetAction", "sheetAction", "Lcom/pelsania/hklpg/tools/SheetOptionDialog$SheetAction;", "onSheetItemSelected", "sheetType", "Lcom/pelsania/hklpg/tools/SheetOptionDialog$SheetType;", "which", "showRemark", "setMaxLength", "Landroid/widget/EditText;", "maxLength", "app_prodRelease"}
)
public final class MeterReportActivity extends BaseAlertActivity implements DataBindingDelegate<MeterReportBinding>, SheetOptionDialog.OnSheetOptionSelectListener {
   public static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MeterReportActivity.class), "settingCache", "getSettingCache()Lcom/pelsania/hklpg/tools/SettingsCache;"))};
   public final String TAG = "MeterReportActivity";
   // Request code for picking an estate
   public int estateRequestCode = 1000;
   public SheetOptionDialog acOptionDialog;
   public AlertDialogBuilder tutorialDialog;

   public MeterReportViewModel viewModel;
   public MeterReportBinding binding;

   public final Lazy settingCache$delegate;
   // Request code for the location permissions
   public int permissionRequestCode;
   public final int defaultMeterLength;
   public HashMap _$_findViewCache;

   // Resets an input field to an empty, valid state
   public final void clearInput(InputData inputData) {
      if(inputData != null) {
         MutableLiveData text = inputData.text;
         if(text != null) {
            text.setValue(null);
         }

         inputData.error = null;
         inputData.valid = true;
      }

   }

   public final SettingsCache getSettingCache() {
      Lazy delegate = this.settingCache$delegate;
      return (SettingsCache)delegate.getValue();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(this.estateRequestCode == requestCode && resultCode == -1) {
         InputData inputData;
         if(data != null) {
            String estateName = data.getStringExtra("selectedEstateName");
            if(estateName != null) {
               MeterReportViewModel model = this.viewModel;
               if(model != null) {
                  inputData = model.getEstateName();
                  if(inputData != null) {
                     MutableLiveData text = inputData.text;
                     if(text != null) {
                        text.setValue(estateName);
                     }
                  }
               }
            }

            MeterReportViewModel estateModel = this.viewModel;
            if(estateModel != null) {
               estateModel.setSelectedEstateId(Integer.valueOf(data.getIntExtra("selectedEstateId", -1)));
            }

            int meterLength = data.getIntExtra("meterLength", this.defaultMeterLength);
            MeterReportViewModel lengthModel = this.viewModel;
            if(lengthModel != null) {
               MutableLiveData lengthData = lengthModel.getMeterLength();
               if(lengthData != null) {
                  lengthData.setValue(meterLength);
               }
            }

            MeterReportViewModel maxLengthModel = this.viewModel;
            if(maxLengthModel != null) {
               MutableLiveData maxLengthData = maxLengthModel.getMeterLength4Change();
               if(maxLengthData != null) {
                  maxLengthData.setValue(meterLength);
               }
            }
         }

         MeterReportViewModel model = this.viewModel;
         if(model != null) {
            inputData = model.getAccountNumber();
            if(inputData != null) {

               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {
                  editMode.setValue(true);
               }
            }
         }

         model = this.viewModel;
         if(model != null) {
            inputData = model.getContactNumber();
            if(inputData != null) {

               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {
                  editMode.setValue(true);
               }
            }
         }

         model = this.viewModel;
         if(model != null) {
            inputData = model.getMeterReadingNumber();
            if(inputData != null) {

               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {

                  editMode.setValue(true);
               }
            }
         }

         EditText etMeterNumber = (EditText)this._$_findCachedViewById(ViewIds.etMeterNumber);
         Intrinsics.checkExpressionValueIsNotNull(etMeterNumber, "etMeterNumber");
         (etMeterNumber.getText()).clear();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.tutorialDialog = new AlertDialogBuilder(this);
      // The tutorial is shown only on the first visit
      if(this.getSettingCache().prefs.getBoolean("isFirstMeterIn", true)) {
         this.getSettingCache().prefs.editor.putBoolean("isFirstMeterIn", false).apply();
         AlertDialogBuilder dialog = this.tutorialDialog;
         if(dialog != null) {

            dialog.cancelable = false;
         }

         dialog = this.tutorialDialog;
         if(dialog != null) {
            MeterReportPermissionRequest permissionRequest = new MeterReportPermissionRequest(this);
            MeterReportResetAction resetAction = new MeterReportResetAction(this);
            dialog.setLayout(R.layout.alert_meter_report_tutorial);
            View rootView = dialog.rootView;
            if(rootView != null) {
               DialogActionBindingBase actionBinding = (DialogActionBindingBase)DataBindingUtil.bind(rootView);
               if(actionBinding != null) {
                  Button allowButton = actionBinding.allowButton;
                  if(allowButton != null) {
                     allowButton.setOnClickListener(new PromptOptionOneListener(actionBinding, dialog, permissionRequest, resetAction));
                  }
               }

               if(actionBinding != null) {
                  TextView closeButton = actionBinding.closeButton;
                  if(closeButton != null) {
                     closeButton.setOnClickListener(new PromptOptionTwoListener(actionBinding, dialog, permissionRequest, resetAction));
                  }
               }
            }

            dialog.show();
         }
      }

      BaseViewModel baseViewModel = this.viewModel;
      if(baseViewModel != null) {
         LiveData error = baseViewModel.getError();
         if(error != null) {
            error.observe(this, new MeterReportErrorObserver<>(this));
         }
      }

      if(!AppUtils.isNetworkAvailable((Context)this)) {
         AlertDialogBuilder dialog = this.tutorialDialog;
         if(dialog != null) {
            AlertDialogBuilder.showAlert(dialog, this.getString(R.string.network_network_error), this.getString(R.string.network_network_error_content), this.getString(R.string.ok), null, 8);
         }
      } else {
         MeterReportViewModel model = this.viewModel;
         if(model != null) {
            model.getAccountListApi();
         }
      }

      this.acOptionDialog = new SheetOptionDialog(this, null, 2, null);
      SheetOptionDialog sheet = this.acOptionDialog;
      if(sheet != null) {
         sheet.screenHeight = AppUtils.getScreenHeight(this);
         sheet.onSheetOptionSelectListener = this;
         String title = this.getString(R.string.choose_account);
         Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.choose_account)");
         sheet.setTitle(title);
         String actionText = this.getString(R.string.new_account);
         Intrinsics.checkExpressionValueIsNotNull(actionText, "getString(R.string.new_account)");
         SheetOptionDialog.SheetAction sheetAction = SheetOptionDialog.SheetAction.ADD_NEW_ACCOUNT;
         Button actionButton = (Button)sheet.rootView.findViewById(ViewIds.actionBtn);
         Intrinsics.checkExpressionValueIsNotNull(actionButton, "rootView.actionBtn");
         actionButton.setText(actionText);
         ((Button)sheet.rootView.findViewById(ViewIds.actionBtn)).setOnClickListener(new SheetActionClickListener(sheet, sheetAction));
         Button shownActionButton = (Button)sheet.rootView.findViewById(ViewIds.actionBtn);
         Intrinsics.checkExpressionValueIsNotNull(shownActionButton, "rootView.actionBtn");
         shownActionButton.setVisibility(View.VISIBLE);
         sheet.sheetType = SheetOptionDialog.SheetType.ACCOUNT;
      }

      MeterReportViewModel optionsModel = this.viewModel;
      if(optionsModel != null) {
         LiveData accountOptions = optionsModel.getAcSheetItems();
         if(accountOptions != null) {
            accountOptions.observe(this, new MeterReportListObserver<>(this));
         }
      }

      ((Button)this._$_findCachedViewById(ViewIds.estateNameBtn)).setOnClickListener(new MeterReportClickListener(1, this));
      ((ImageView)this._$_findCachedViewById(ViewIds.estateNameRemarkBtn)).setOnClickListener(new MeterReportClickListener(2, this));
      ((ImageView)this._$_findCachedViewById(ViewIds.acNumberRemarkBtn)).setOnClickListener(new MeterReportClickListener(3, this));
      ((ImageView)this._$_findCachedViewById(ViewIds.meterRemarkBtn)).setOnClickListener(new MeterReportClickListener(4, this));
      ((Button)this._$_findCachedViewById(ViewIds.acNickNameBtn)).setOnClickListener(new MeterReportClickListener(0, this));

      MeterReportViewModel successModel = this.viewModel;
      if(successModel != null) {
         LiveData submitSuccess = successModel.getMeterReport();
         if(submitSuccess != null) {
            submitSuccess.observe(this, new MeterReportSuccessObserver<>(this));
         }
      }

      Button submitButton = (Button)this._$_findCachedViewById(ViewIds.submitBtn);
      if(submitButton != null) {

         submitButton.setOnClickListener(new SubmitReportClickListener(this));
      }

      MeterReportViewModel estateModel = this.viewModel;
      if(estateModel != null) {
         LiveData estateDetail = estateModel.getNearbyEstate();
         if(estateDetail != null) {
            estateDetail.observe(this, new EstateDetailObserver<>(this));
         }
      }

      ((EditText)this._$_findCachedViewById(ViewIds.etAcNickname)).addTextChangedListener(new MeterReportTextWatcher(this));
      ((EditText)this._$_findCachedViewById(ViewIds.etAcNumber)).addTextChangedListener(new MeterReportFieldWatcher(this));
      ((EditText)this._$_findCachedViewById(ViewIds.etContactNumber)).addTextChangedListener(new MeterReportAltFieldWatcher(this));
      ((EditText)this._$_findCachedViewById(ViewIds.etMeterNumber)).addTextChangedListener(new MeterNumberWatcher(this));
      TextView countryCode = (TextView)this._$_findCachedViewById(ViewIds.countryCode);
      if(countryCode != null) {
         int offset = AppUtils.dpToPx(this, 4);
         EditText etContactNumber = (EditText)this._$_findCachedViewById(ViewIds.etContactNumber);
         Intrinsics.checkExpressionValueIsNotNull(etContactNumber, "etContactNumber");
         AppUtils.alignPrefix(countryCode, offset, etContactNumber);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      BaseViewModel baseViewModel = this.viewModel;
      if(baseViewModel != null) {
         baseViewModel.clear();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      SheetOptionDialog sheet = this.acOptionDialog;
      if(sheet != null) {

         sheet.bottomSheetDialog.dismiss();
      }

      AlertDialogBuilder dialog = this.tutorialDialog;
      if(dialog != null) {

         dialog.dismiss();
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkParameterIsNotNull(permissions, "permissions");
      Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if(this.permissionRequestCode == requestCode && grantResults.length > 1 && grantResults[0] == 0 && grantResults[1] == 0) {
         this.getSettingCache().setGpsEnable(true);
         if(!AppUtils.isLocationAvailable(this)) {
            AlertDialogBuilder dialog = this.tutorialDialog;
            if(dialog != null) {

               dialog.showAllowLocation(null, new MeterReportSettingsLambda(0, this), new MeterReportSettingsLambda(1, this));
            }
         } else {
            MeterReportViewModel model = this.viewModel;
            if(model != null) {
               model.getAccountListApi();
            }
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      if(AppUtils.hasLocationPermission((Context)this) && AppUtils.isLocationAvailable(this) && this.getSettingCache().isGpsEnabled()) {
         AnalyticsHelper.companion.getInstance().logScreen(this, "Meter_Reading_Submission_GPS");
      } else {
         AnalyticsHelper.companion.getInstance().logScreen(this, "Meter_Reading_Submission_NoGPS");
      }

   }

   public final void showRemark() {
      this.showAlert(this.getString(R.string.alert_title_reading_report_remark), this.getString(R.string.alert_reading_report_remark), null);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_meter_report;
   }

   @Override
   public MeterReportBinding onCreateDataBinding(MeterReportBinding dataBinding) {
      Intrinsics.checkParameterIsNotNull(dataBinding, "dataBinding");
      this.viewModel = ViewModelProviders.of(this, ViewModelFactory.INSTANCE.create(MeterReportViewModel.class, Context.class, this.getBaseContext(), Application.class, this.getApplication())).get(MeterReportViewModel.class);
      this.binding = dataBinding;
      MeterReportBinding currentBinding = this.binding;
      if(currentBinding != null) {
         currentBinding.setViewModel(this.viewModel);
      }

      currentBinding = this.binding;
      if(currentBinding != null) {

         currentBinding.setActivity(this);
      }

      return this.binding;
   }

   @Override
   public void onOptionSelected(SheetOptionDialog.SheetType sheetType, int which) {
      Integer maxLength = null;
      Intrinsics.checkParameterIsNotNull(sheetType, "sheetType");
      switch(sheetType) {
      case ACCOUNT: {
         MeterReportViewModel model = this.viewModel;
         if(model != null) {
            LiveData accountOptions = model.getAcSheetItems();
            if(accountOptions != null) {
               ArrayList options = (ArrayList)accountOptions.getValue();
               if(options != null && options.get(which) != null) {
                  model = this.viewModel;
                  LiveData accountData;
                  ArrayList accounts;
                  Account account;
                  if(model != null && (accountData = model.getAccountList()) != null
                        && (accounts = (ArrayList)accountData.getValue()) != null) {
                     account = (Account)accounts.get(which);
                  } else {
                     account = null;
                  }

                  model = this.viewModel;
                  int accountId = -1;
                  if(model != null) {
                     Integer estateId;
                     int estateValue;
                     if(account != null && (estateId = account.getEstate_id()) != null) {
                        estateValue = estateId;
                     } else {
                        estateValue = -1;
                     }

                     model.setSelectedEstateId(Integer.valueOf(estateValue));
                  }

                  model = this.viewModel;
                  if(model != null) {
                     if(account != null) {
                        Integer id = account.getId();
                        if(id != null) {
                           accountId = id;
                        }
                     }

                     model.setSelectedAccountId(accountId);
                  }

                  model = this.viewModel;
                  if(model != null) {
                     MutableLiveData newAccountMode = model.isNewAccount();
                     if(newAccountMode != null) {
                        newAccountMode.setValue(false);
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     InputData nicknameInput = model.getAccountNickName();
                     if(nicknameInput != null) {
                        MutableLiveData text = nicknameInput.text;
                        if(text != null) {
                           text.setValue(account != null ? account.getName() : null);
                        }
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     InputData estateNameInput = model.getEstateName();
                     if(estateNameInput != null) {
                        MutableLiveData text = estateNameInput.text;
                        if(text != null) {
                           text.setValue(account != null ? account.getEstate_name() : null);
                        }
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     InputData accountNumberInput = model.getAccountNumber();
                     if(accountNumberInput != null) {
                        MutableLiveData text = accountNumberInput.text;
                        if(text != null) {
                           text.setValue(account != null ? account.getAccount_number() : null);
                        }
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     InputData contactNumberInput = model.getContactNumber();
                     if(contactNumberInput != null) {
                        MutableLiveData text = contactNumberInput.text;
                        if(text != null) {
                           text.setValue(account != null ? account.getPhone() : null);
                        }
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     MutableLiveData meterLengthData = model.getMeterLength();
                     if(meterLengthData != null) {
                        Integer accountMeterLength;
                        int meterLength;
                        if(account != null && (accountMeterLength = account.getMeter_length()) != null) {
                           meterLength = accountMeterLength;
                        } else {
                           meterLength = 0;
                        }

                        // Accounts without a meter length fall back to the default
                        meterLengthData.setValue(meterLength > 0 ? account != null ? account.getMeter_length() : null
                              : Integer.valueOf(this.defaultMeterLength));
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     MutableLiveData maxLengthData = model.getMeterLength4Change();
                     if(maxLengthData != null) {
                        MeterReportViewModel lengthModel = this.viewModel;
                        if(lengthModel != null) {
                           LiveData meterLengthData = lengthModel.getMeterLength();
                           if(meterLengthData != null) {
                              maxLength = (Integer)meterLengthData.getValue();
                           }
                        }

                        maxLengthData.setValue(maxLength);
                     }
                  }

                  model = this.viewModel;
                  if(model != null) {
                     MutableLiveData accountEditable = model.isShowCheckBox();
                     if(accountEditable != null) {
                        accountEditable.setValue(false);
                     }
                  }

                  SheetOptionDialog sheet = this.acOptionDialog;
                  if(sheet != null) {
                     sheet.selectedPosition = which;
                     RecyclerView.Adapter optionAdapter = sheet.optionAdapter;
                     if(optionAdapter != null) {
                        optionAdapter.notifyDataSetChanged();
                     }
                  }

                  EditText etMeterNumber = (EditText)this._$_findCachedViewById(ViewIds.etMeterNumber);
                  Intrinsics.checkExpressionValueIsNotNull(etMeterNumber, "etMeterNumber");
                  (etMeterNumber.getText()).clear();
               }
            }
         }
         break;
      }
      default:
         break;
      }

   }

   @Override
   public void onActionSelected(SheetOptionDialog.SheetAction sheetAction) {
      Integer maxLength = null;
      Intrinsics.checkParameterIsNotNull(sheetAction, "sheetAction");
      switch(sheetAction) {
      case ADD_NEW_ACCOUNT: {
         MeterReportViewModel model = this.viewModel;
         if(model != null) {
            model.setSelectedEstateId(Integer.valueOf(-1));
         }

         model = this.viewModel;
         if(model != null) {
            model.setSelectedAccountId(-1);
         }

         model = this.viewModel;
         if(model != null) {

            MutableLiveData newAccountMode = model.isNewAccount();
            if(newAccountMode != null) {
               newAccountMode.setValue(true);
            }
         }

         model = this.viewModel;
         if(model != null) {
            MutableLiveData inputRefresh = model.getDefaultAccount();
            if(inputRefresh != null) {

               inputRefresh.setValue(false);
            }
         }

         ((EditText)this._$_findCachedViewById(ViewIds.etAcNickname)).clearFocus();
         ((EditText)this._$_findCachedViewById(ViewIds.etAcNumber)).clearFocus();
         ((EditText)this._$_findCachedViewById(ViewIds.etContactNumber)).clearFocus();
         ((EditText)this._$_findCachedViewById(ViewIds.etMeterNumber)).clearFocus();

         model = this.viewModel;
         this.clearInput(model != null ? model.getAccountNickName() : null);
         model = this.viewModel;
         this.clearInput(model != null ? model.getEstateName() : null);
         model = this.viewModel;
         this.clearInput(model != null ? model.getAccountNumber() : null);
         model = this.viewModel;
         this.clearInput(model != null ? model.getContactNumber() : null);
         model = this.viewModel;
         this.clearInput(model != null ? model.getMeterReadingNumber() : null);

         InputData inputData;
         model = this.viewModel;
         if(model != null) {
            inputData = model.getAccountNickName();
            if(inputData != null) {
               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {
                  editMode.setValue(true);
               }
            }
         }

         model = this.viewModel;
         if(model != null) {
            inputData = model.getAccountNumber();
            if(inputData != null) {
               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {
                  editMode.setValue(false);
               }
            }
         }

         model = this.viewModel;
         if(model != null) {
            inputData = model.getContactNumber();
            if(inputData != null) {
               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {
                  editMode.setValue(false);
               }
            }
         }

         model = this.viewModel;
         if(model != null) {
            inputData = model.getMeterReadingNumber();
            if(inputData != null) {
               MutableLiveData editMode = inputData.editMode;
               if(editMode != null) {
                  editMode.setValue(false);
               }
            }
         }

         MutableLiveData liveData;
         model = this.viewModel;
         if(model != null) {
            liveData = model.isShowCheckBox();
            if(liveData != null) {
               liveData.setValue(true);
            }
         }

         model = this.viewModel;
         if(model != null) {
            liveData = model.getMeterLength();
            if(liveData != null) {
               liveData.setValue(this.defaultMeterLength);
            }
         }

         model = this.viewModel;
         if(model != null) {
            liveData = model.getMeterLength4Change();
            if(liveData != null) {
               MeterReportViewModel lengthModel = this.viewModel;
               if(lengthModel != null) {
                  LiveData meterLengthData = lengthModel.getMeterLength();
                  if(meterLengthData != null) {
                     maxLength = (Integer)meterLengthData.getValue();
                  }
               }

               liveData.setValue(maxLength);
            }
         }

         model = this.viewModel;
         if(model != null) {
            liveData = model.getDefaultAccount();
            if(liveData != null) {
               liveData.setValue(true);
            }
         }

         model = this.viewModel;
         if(model != null) {
            inputData = model.getAccountNickName();
            if(inputData != null) {
               MutableLiveData text = inputData.text;
               if(text != null) {
                  text.setValue("My Home");
               }
            }
         }

         SheetOptionDialog sheet = this.acOptionDialog;
         if(sheet != null) {
            sheet.setSelection(-1);
         }

         EditText etMeterNumber = (EditText)this._$_findCachedViewById(ViewIds.etMeterNumber);
         Intrinsics.checkExpressionValueIsNotNull(etMeterNumber, "etMeterNumber");
         (etMeterNumber.getText()).clear();
         if(AppUtils.isLocationAvailable(this) && AppUtils.hasLocationPermission((Context)this) && this.getSettingCache().isGpsEnabled()) {
            MeterReportViewModel locationModel = this.viewModel;
            if(locationModel != null) {
               locationModel.getEstateListApi();
            }
         }
         break;
      }
      default:
         break;
      }

   }

   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

	public final int getPermissionRequestCode() {
		return permissionRequestCode;
	}

	public static final SheetOptionDialog getAccountSheet(MeterReportActivity meterReportActivity) {
		return meterReportActivity.acOptionDialog;
	}

	public static final AlertDialogBuilder getTutorialDialog(MeterReportActivity meterReportActivity) {
		return meterReportActivity.tutorialDialog;
	}

	public static final int getEstateRequestCode(MeterReportActivity meterReportActivity) {
		return meterReportActivity.estateRequestCode;
	}

	public static final SettingsCache getSettingCacheOf(MeterReportActivity meterReportActivity) {
		return meterReportActivity.getSettingCache();
	}

	public static final MeterReportViewModel getViewModelOf(MeterReportActivity meterReportActivity) {
		return meterReportActivity.viewModel;
	}

   public MeterReportActivity() {
      this.estateRequestCode = 1000;
      this.settingCache$delegate = kotlin.LazyKt.lazy(new MeterReportViewModelFactory(this));
      this.permissionRequestCode = 300;
      this.defaultMeterLength = 8;
   }
}
