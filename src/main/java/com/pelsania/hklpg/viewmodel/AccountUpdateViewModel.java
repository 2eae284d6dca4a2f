/*
 * Backs the add and edit account form. Each of the four fields is an InputData with an ordered
 * rule map: inputDataIsValid walks one map and sets valid and error, formIsValid runs all four,
 * and onFocusChanged runs one when its field loses focus. initNewAccount, getCreateState,
 * getUpdateState and delete each start a request through ResponseValidator.startLoading and
 * AppUtils.withRetry. They hand the reply to consumer classes that receive this view model, and
 * the last three return accountList for the caller to observe. The settings cache is built lazily,
 * but its first use is already in the constructor, because the error strings depend on its app
 * language.
 */
package com.pelsania.hklpg.viewmodel;

import app.response.ResponseValidator;
import app.http.WebServer;
import app.login.InputData;
import app.login.ObservableViewModel;
import app.login.ValidationRule;
import app.dialog.LocationHelper;
import app.dialog.SettingsCache;
import app.ui.contract.AppUtils;
import app.viewmodel.AccountEstateConsumer;
import app.viewmodel.AccountListConsumer;
import app.viewmodel.AccountListRefreshConsumer;
import app.viewmodel.AccountListUpdateConsumer;
import app.viewmodel.AccountUpdateSettingsCacheProvider;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.lpg.hk.R;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.AccountUpdateErrorConsumer;
import unnamed.AccountUpdateLoadErrorConsumer;
import unnamed.AccountUpdateSaveErrorConsumer;
import unnamed.ErrorHandlerConsumer;

/**
 * 帳戶新增 / 編輯 / 刪除 ViewModel: the form, its rules (as in MeterReportViewModel), and the save,
 * update and delete requests. A new account also loads the estates and preselects the nearest one.
 */
public final class AccountUpdateViewModel extends ObservableViewModel {
    /**
     * The context passed in, not the Application; it supplies the strings, location, retry and
     * phone checks, and reaches the cache provider through contextOf.
     */
    public final Context context;
    /**
     * A Kotlin Lazy around AccountUpdateSettingsCacheProvider: the first getValue builds the
     * SettingsCache and later calls reuse it.
     */
    public final Lazy settingCacheDelegate;
    public final LocationHelper locationHelper;
    /**
     * -1 until an estate is chosen or an account is loaded.
     */
    public Integer selectedEstateId = -1;
    /**
     * Set only by setAccount. getUpdateState and delete read its id, so setAccount must run before
     * either of them.
     */
    public MutableLiveData<Account> account = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNewAccount = new MutableLiveData<>();
    /**
     * Whether the default-account check box can be changed.
     */
    public MutableLiveData<Boolean> isFormEnabled = new MutableLiveData<>();
    /**
     * Takes the account's is_default on load and is sent as the default flag by save and update.
     */
    public MutableLiveData<Boolean> defaultAccount = new MutableLiveData<>();
    public MutableLiveData<Estate.EstateDetail> nearestEstate = new MutableLiveData<>();
    /**
     * Result of the last save, update or delete; any value means the request went through.
     */
    public MutableLiveData<ArrayList<String>> accountList = new MutableLiveData<>();
    /**
     * Save and update send the current text values of these fields.
     */
    public InputData nickname;
    public InputData estateName;
    public InputData accountNumber;
    public InputData contactNumber;

    public AccountUpdateViewModel(Context context, Application application) {
        super(application);
        this.context = context;
        // isNewAccount starts false, while isFormEnabled and defaultAccount stay unset until
        // setAccount.
        this.isNewAccount.setValue(false);
        this.locationHelper = new LocationHelper(context);
        // Must be assigned before the next line, because getErrorString reads this delegate and
        // would otherwise hit a null field.
        this.settingCacheDelegate = kotlin.LazyKt.lazy(new AccountUpdateSettingsCacheProvider(this));
        // Each empty-field error is the general empty message plus the lowercased field label,
        // joined as getErrorString decides.
        this.nickname = newInput(true, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(context.getString(R.string.input_error_gerenal_empty), context.getString(R.string.account_nickname).toLowerCase()))}));
        // The estate is chosen in the picker, so its field shows as a button, not an input.
        this.estateName = newInput(false, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(context.getString(R.string.input_error_gerenal_empty), context.getString(R.string.estate_name).toLowerCase()))}));
        // linkedMapOf keeps insertion order, so MANDATORY runs first and a blank account number
        // reports the empty message without reaching the pattern check.
        this.accountNumber = newInput(true, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(context.getString(R.string.input_error_gerenal_empty), context.getString(R.string.account_number).toLowerCase())), new Pair<>(ValidationRule.ACCOUNT_NUMBER, context.getString(R.string.input_error_account_number_format))}));
        // The phone check runs only after the value has passed MANDATORY.
        this.contactNumber = newInput(true, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(context.getString(R.string.input_error_gerenal_empty), context.getString(R.string.contact_number).toLowerCase())), new Pair<>(ValidationRule.PHONE, context.getString(R.string.input_error_phone_start_number))}));
    }

    /**
     * editable becomes the edit-mode LiveData. The text LiveData starts with no value, so
     * MANDATORY fails until text is set.
     */
    private static InputData newInput(boolean editable, java.util.LinkedHashMap rules) {
        MutableLiveData<Boolean> editMode = new MutableLiveData<>();
        editMode.setValue(editable);
        return new InputData(new MutableLiveData<String>(), null, true, editMode, rules);
    }

    /**
     * AccountUpdateSettingsCacheProvider reads the context through this accessor.
     */
    public static final Context contextOf(AccountUpdateViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Builds the cache on the first call if it does not exist yet.
     */
    public static final SettingsCache getSettingCache(AccountUpdateViewModel viewModel) {
        return (SettingsCache) viewModel.settingCacheDelegate.getValue();
    }

    public final LocationHelper getLocationHelper() {
        return this.locationHelper;
    }

    public final MutableLiveData<Account> getAccount() {
        return this.account;
    }

    public final MutableLiveData<Boolean> getIsNewAccount() {
        return this.isNewAccount;
    }

    public final MutableLiveData<Boolean> getIsFormEnabled() {
        return this.isFormEnabled;
    }

    public final MutableLiveData<Boolean> getDefaultAccount() {
        return this.defaultAccount;
    }

    public final MutableLiveData<Estate.EstateDetail> getNearestEstate() {
        return this.nearestEstate;
    }

    public final MutableLiveData<ArrayList<String>> getAccountList() {
        return this.accountList;
    }

    public final InputData getNickname() {
        return this.nickname;
    }

    public final InputData getEstateName() {
        return this.estateName;
    }

    public final InputData getAccountNumber() {
        return this.accountNumber;
    }

    public final InputData getContactNumber() {
        return this.contactNumber;
    }

    public final Integer getSelectedEstateId() {
        return this.selectedEstateId;
    }

    /**
     * The id is sent as it stands by save and update.
     */
    public final void setEstateId(Integer estateId) {
        this.selectedEstateId = estateId;
    }

    /**
     * Fills the form from a saved account. Its default flag can only be changed while it is not
     * the default account.
     */
    public final void setAccount(Account account) {
        this.account.setValue(account);
        this.nickname.text.setValue(account.getName());
        this.estateName.text.setValue(account.getEstate_name());
        this.accountNumber.text.setValue(account.getAccount_number());
        this.contactNumber.text.setValue(account.getPhone());
        // Replaces the -1 default with the account's estate id, which may be null because
        // Account.estate_id is nullable.
        this.selectedEstateId = account.getEstate_id();
        this.defaultAccount.setValue(account.is_default());
        this.isFormEnabled.setValue(!account.is_default());
    }

    /**
     * Loads the estates; AccountEstateConsumer then looks for the nearest one when location may be
     * used.
     */
    public final void initNewAccount() {
        // Index 0 runs in doOnError as a side step before the error reaches the index 1 consumer
        // in subscribe; both receive this view model, and the Disposable from subscribe is added
        // to what startLoading returns.
        ResponseValidator.startLoading(true, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().getEstateList().observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getEstat\u2026scribeOn(Schedulers.io())"), this.context, null)
                .doOnError(new AccountUpdateLoadErrorConsumer(0, this)).subscribe(new AccountEstateConsumer(this), new AccountUpdateLoadErrorConsumer(1, this)));
    }

    /**
     * Saves the form as a new account when every field passes its rules.
     */
    public final LiveData<ArrayList<String>> getCreateState() {
        // When any field fails, nothing is sent, but accountList is still returned, so the caller
        // observes the same LiveData either way.
        if (formIsValid()) {
            // Validation checks the estate name text, not selectedEstateId, which is sent as it
            // stands.
            ResponseValidator.startLoading(true, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().saveAccont(this.nickname.text.getValue(), this.selectedEstateId, this.accountNumber.text.getValue(), this.contactNumber.text.getValue(), this.defaultAccount.getValue()).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().saveAcco\u2026scribeOn(Schedulers.io())"), this.context, null)
                    .doOnError(new AccountUpdateSaveErrorConsumer(0, this)).subscribe(new AccountListConsumer(this), new AccountUpdateSaveErrorConsumer(1, this)));
        }
        return this.accountList;
    }

    /**
     * Sends the form as the new state of the loaded account when every field passes its rules.
     */
    public final LiveData<ArrayList<String>> getUpdateState() {
        if (formIsValid()) {
            // The loaded account's id goes to the API as text; for example, 12 becomes "12".
            ResponseValidator.startLoading(true, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().updateAccont(String.valueOf(this.account.getValue().getId()), this.nickname.text.getValue(), this.selectedEstateId, this.accountNumber.text.getValue(), this.contactNumber.text.getValue(), this.defaultAccount.getValue()).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().updateAc\u2026scribeOn(Schedulers.io())"), this.context, null)
                    .doOnError(new AccountUpdateErrorConsumer(0, this)).subscribe(new AccountListUpdateConsumer(this), new AccountUpdateErrorConsumer(1, this)));
        }
        return this.accountList;
    }

    /**
     * Deletes the loaded account without any form validation, and, like update, needs setAccount
     * called first.
     */
    public final LiveData<ArrayList<String>> delete() {
        ResponseValidator.startLoading(true, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().deleteAccount(String.valueOf(this.account.getValue().getId())).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().deleteAc\u2026scribeOn(Schedulers.io())"), this.context, null)
                .doOnError(new ErrorHandlerConsumer(0, this)).subscribe(new AccountListRefreshConsumer(this), new ErrorHandlerConsumer(1, this)));
        return this.accountList;
    }

    /**
     * Every field is checked, so each invalid one shows its error at once.
     */
    private boolean formIsValid() {
        boolean nicknameValid = inputDataIsValid(this.nickname);
        boolean estateValid = inputDataIsValid(this.estateName);
        boolean accountNumberValid = inputDataIsValid(this.accountNumber);
        boolean contactValid = inputDataIsValid(this.contactNumber);
        // The && comes only after all four calls. Folding the calls into one && chain would
        // short-circuit and leave the later fields' errors unset.
        return nicknameValid && estateValid && accountNumberValid && contactValid;
    }

    public final String getErrorString(String str, String str2) {
        // For example, in a non-zh-HK language, "Please enter" and "nickname" become "Please enter
        // nickname". A null cache or null language also takes the spaced form.
        SettingsCache settingsCache = (SettingsCache) this.settingCacheDelegate.getValue();
        // Only "zh-HK" joins message and label without a space.
        return !kotlin.jvm.internal.Intrinsics.areEqual(settingsCache != null ? (Object) settingsCache.getAppLang() : (Object) null, (Object) "zh-HK") ? ResponseValidator.concat(str, " ", str2) : kotlin.jvm.internal.Intrinsics.stringPlus(str, (Object) str2);
    }

    /**
     * Checks the rules in order and stops at the first that fails; its message becomes the error.
     */
    public final boolean inputDataIsValid(InputData inputData) {
        // Rules run in insertion order. valid and error end up reflecting the first failing rule,
        // or the last rule when all of them pass.
        for (Map.Entry<ValidationRule, String> entry : inputData.validationRules.entrySet()) {
            // Read again for each rule; a null text LiveData gives a null value.
            String value = inputData.text != null ? inputData.text.getValue() : null;
            switch (entry.getKey()) {
                case MANDATORY:
                    // Null or whitespace-only text fails; for example, "  " is invalid.
                    inputData.valid = value != null && !StringsKt.isBlank(value);
                    break;
                case ACCOUNT_NUMBER:
                    // 1 to 20 letters, digits, '-' or '_', with at least one digit.
                    inputData.valid = Pattern.compile("(?=.*[0-9])[A-Za-z0-9\\-_]{1,20}").matcher(value).matches();
                    break;
                case PHONE:
                    inputData.valid = AppUtils.isValidPhone(this.context, value);
                    break;
                default:
                    // Rules without a case here pass.
                    inputData.valid = true;
                    break;
            }
            // A passing rule clears the error, and a failing one sets that rule's message.
            inputData.error = inputData.valid ? null : entry.getValue();
            if (!inputData.valid) {
                break;
            }
        }
        // Runs even when the map is empty, so bound views are still told to refresh.
        notifyChange();
        // With no rules the loop never runs, and the field's previous valid value is returned
        // unchanged.
        return inputData.valid;
    }

    /**
     * Validates a field when it loses focus.
     */
    public final void onFocusChanged(View view, boolean hasFocus) {
        // Only losing focus validates; gaining focus does nothing.
        if (!hasFocus) {
            switch (view.getId()) {
                case R.id.etAcNickname:
                    inputDataIsValid(this.nickname);
                    return;
                case R.id.etAcNumber:
                    inputDataIsValid(this.accountNumber);
                    return;
                case R.id.etContactNumber:
                    inputDataIsValid(this.contactNumber);
                    return;
                case R.id.etEstateName:
                    inputDataIsValid(this.estateName);
                    return;
                // Views other than the four form fields are ignored.
                default:
                    return;
            }
        }
    }
}
