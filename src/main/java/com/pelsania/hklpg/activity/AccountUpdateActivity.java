package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseAlertActivity;
import app.databinding.AccountUpdateActivityBinding;
import app.dialog.AlertDialogBuilder;
import app.login.BaseViewModel;
import app.login.InputData;
import app.meter.callbacks.AccountDeleteClickListener;
import app.meter.callbacks.AccountUpdateAltFieldWatcher;
import app.meter.callbacks.AccountUpdateFieldWatcher;
import app.meter.callbacks.AccountUpdateCheckClickListener;
import app.meter.callbacks.AccountUpdateDetailObserver;
import app.meter.callbacks.AccountUpdateErrorObserver;
import app.meter.callbacks.AccountUpdateFinishObserver;
import app.meter.callbacks.AccountUpdateTextWatcher;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.tools.ViewModelFactory;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

import kotlin.Metadata;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.AccountUpdateClickListener2;

@Metadata(d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u001b2\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u0002:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\f\u001a\u00020\rJ\b\u0010\u000e\u001a\u00020\u0006H\u0016J\"\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00062\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014J\u0012\u0010\u0014\u001a\u00020\r2\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0014J\u0012\u0010\u0017\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0018\u001a\u00020\u0003H\u0016J\b\u0010\u0019\u001a\u00020\rH\u0014J\u0006\u0010\u001a\u001a\u00020\rR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c"}, d2 = {"Lcom/pelsania/hklpg/activity/AccountUpdateActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "Lcom/pelsania/hklpg/delegate/OnDataBindingDelegate;", "Lcom/pelsania/hklpg/databinding/ActivityAccountUpdateBinding;", "()V", "REQUEST_ESTATE_NAME", "", "binding", "dialogHelper", "Lcom/pelsania/hklpg/tools/DialogHelper;", "viewModel", "Lcom/pelsania/hklpg/viewmodel/AccountUpdateViewModel;", "deleteAccount", "", "getLayoutId", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateDataBinding", "dataBinding", "onPause", "showRemark", "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class AccountUpdateActivity extends BaseAlertActivity implements DataBindingDelegate<AccountUpdateActivityBinding> {
    public AlertDialogBuilder dialogHelper;
    public int estateNameRequestCode = 2000;
    public AccountUpdateViewModel viewModel;
    public AccountUpdateActivityBinding binding;
    public HashMap _$_findViewCache;

    public static final AlertDialogBuilder getDialogHelper(AccountUpdateActivity activity) {
        return activity.dialogHelper;
    }

    public static final int getEstateNameRequestCode(AccountUpdateActivity activity) {
        return activity.estateNameRequestCode;
    }

    public static final AccountUpdateViewModel getViewModel(AccountUpdateActivity activity) {
        return activity.viewModel;
    }

    public static final Intent createIntent(Context context, Account account) {
        Intent intent = new Intent(context, AccountUpdateActivity.class);
        intent.putExtra("oldAccount", account);
        return intent;
    }

    @Override
    public AccountUpdateActivityBinding onCreateDataBinding(AccountUpdateActivityBinding activityAccountUpdateBinding) {
        this.viewModel = ViewModelProviders.of(this, ViewModelFactory.INSTANCE.create(AccountUpdateViewModel.class, Context.class, getBaseContext(), Application.class, getApplication())).get(AccountUpdateViewModel.class);
        this.binding = activityAccountUpdateBinding;
        AccountUpdateActivityBinding activityAccountUpdateBinding2 = this.binding;
        if (activityAccountUpdateBinding2 != null) {
            activityAccountUpdateBinding2.setViewModel(this.viewModel);
        }
        activityAccountUpdateBinding2 = this.binding;
        if (activityAccountUpdateBinding2 != null) {
            activityAccountUpdateBinding2.setActivity(this);
        }
        return this.binding;
    }

    @Override
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_account_update;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.dialogHelper = new AlertDialogBuilder(this);
        Intent intent = getIntent();
        Serializable serializableExtra;
        Account account = null;
        if (intent != null && (serializableExtra = intent.getSerializableExtra("oldAccount")) != null) {
            account = (Account) serializableExtra;
        }
        if (account != null) {
            AccountUpdateViewModel accountUpdateViewModel = this.viewModel;
            if (accountUpdateViewModel != null) {
                accountUpdateViewModel.setAccount(account);
            }
        } else {
            AccountUpdateViewModel accountUpdateViewModel = this.viewModel;
            if (accountUpdateViewModel != null) {
                MutableLiveData<Boolean> isNewAccount = accountUpdateViewModel.getIsNewAccount();
                if (isNewAccount != null) {
                    isNewAccount.setValue(true);
                }
            }
            accountUpdateViewModel = this.viewModel;
            if (accountUpdateViewModel != null) {
                InputData nickname = accountUpdateViewModel.getNickname();
                if (nickname != null) {
                    MutableLiveData<String> text = nickname.text;
                    if (text != null) {
                        text.setValue("My Home");
                    }
                }
            }
            accountUpdateViewModel = this.viewModel;
            if (accountUpdateViewModel != null) {
                MutableLiveData<Boolean> isFormEnabled = accountUpdateViewModel.getIsFormEnabled();
                if (isFormEnabled != null) {
                    isFormEnabled.setValue(true);
                }
            }
            accountUpdateViewModel = this.viewModel;
            if (accountUpdateViewModel != null) {
                accountUpdateViewModel.initNewAccount();
            }
        }
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            LiveData error = baseViewModel.getError();
            if (error != null) {
                error.observe(this, new AccountUpdateErrorObserver<>(this));
            }
        }
        AccountUpdateViewModel accountUpdateViewModel = this.viewModel;
        if (accountUpdateViewModel != null) {
            LiveData accountResult = accountUpdateViewModel.getNearestEstate();
            if (accountResult != null) {
                accountResult.observe(this, new AccountUpdateDetailObserver<>(this));
            }
        }
        ((Button) _$_findCachedViewById(ViewIds.estateNameBtn)).setOnClickListener(new AccountUpdateClickListener2(0, this));
        ((ImageView) _$_findCachedViewById(ViewIds.estateNameRemarkBtn)).setOnClickListener(new AccountUpdateClickListener2(1, this));
        ((ImageView) _$_findCachedViewById(ViewIds.acNumberRemarkBtn)).setOnClickListener(new AccountUpdateClickListener2(2, this));
        ((Button) _$_findCachedViewById(ViewIds.submitBtn)).setOnClickListener(new AccountUpdateCheckClickListener(this));
        ((Button) _$_findCachedViewById(ViewIds.deleteBtn)).setOnClickListener(new AccountDeleteClickListener(this));
        ((EditText) _$_findCachedViewById(ViewIds.etAcNickname)).addTextChangedListener(new AccountUpdateAltFieldWatcher(this));
        ((EditText) _$_findCachedViewById(ViewIds.etAcNumber)).addTextChangedListener(new AccountUpdateFieldWatcher(this));
        ((EditText) _$_findCachedViewById(ViewIds.etContactNumber)).addTextChangedListener(new AccountUpdateTextWatcher(this));
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.countryCode);
        if (textView != null) {
            int a = AppUtils.dpToPx(this, 9);
            EditText o = (EditText) _$_findCachedViewById(ViewIds.etContactNumber);
            AppUtils.alignPrefix(textView, a, o);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == this.estateNameRequestCode && i2 == -1 && intent != null) {
            String stringExtra = intent.getStringExtra("selectedEstateName");
            if (stringExtra != null) {
                AccountUpdateViewModel accountUpdateViewModel = this.viewModel;
                if (accountUpdateViewModel != null) {
                    InputData estateName = accountUpdateViewModel.getEstateName();
                    if (estateName != null) {
                        MutableLiveData<String> text = estateName.text;
                        if (text != null) {
                            text.setValue(stringExtra);
                        }
                    }
                }
            }
            AccountUpdateViewModel accountUpdateViewModel2 = this.viewModel;
            if (accountUpdateViewModel2 != null) {
                accountUpdateViewModel2.setEstateId(Integer.valueOf(intent.getIntExtra("selectedEstateId", -1)));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AlertDialogBuilder alertDialogBuilder = this.dialogHelper;
        if (alertDialogBuilder != null) {
            alertDialogBuilder.dismiss();
        }
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.clear();
        }
    }

    public final void deleteAccount() {
        AccountUpdateViewModel accountUpdateViewModel = this.viewModel;
        if (accountUpdateViewModel != null) {
            LiveData deleteResult = accountUpdateViewModel.delete();
            if (deleteResult != null) {
                deleteResult.observe(this, new AccountUpdateFinishObserver<>(this));
            }
        }
    }

    public final void showRemark() {
        this.showAlert(getString(com.pelsania.lpg.hk.R.string.alert_title_reading_report_remark), getString(com.pelsania.lpg.hk.R.string.alert_reading_report_remark), null);
    }

    // Caches looked-up views by id
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
