/*
 * Backs a meter-reading form, holding each input as an InputData with ordered validation rules and
 * exposing UI state through LiveData fields. It loads estate and account lists from
 * WebServer.api() and validates a field when that field loses focus. On submit it validates every
 * field, then takes one of two request paths depending on whether an account is selected.
 * selectedAccountId and selectedEstateId are shared between those paths, and -1 means nothing is
 * selected. Error messages are built through a lazily created settings cache, so the constructor
 * must create that delegate before it builds the validation rules.
 */
package com.pelsania.hklpg.viewmodel;

import app.response.ResponseValidator;
import app.http.ApiService;
import app.http.WebServer;
import app.login.InputData;
import app.login.ObservableViewModel;
import app.login.ValidationRule;
import app.dialog.LocationHelper;
import app.dialog.SettingsCache;
import app.dialog.SheetOptionDialog;
import app.viewmodel.MeterEstateConsumer;
import app.viewmodel.MeterErrorConsumer;
import app.viewmodel.AccountsLoadedConsumer;
import app.viewmodel.MeterReportErrorConsumer;
import app.viewmodel.MeterReportResultConsumer;
import app.viewmodel.MeterReportAsyncErrorConsumer;
import app.viewmodel.RetryOnUnauthorized;
import app.viewmodel.SubmitMeterReportMapper;
import app.viewmodel.MeterReadingLogConsumer;
import app.viewmodel.MeterReportBackgroundErrorConsumer;
import app.viewmodel.MeterReportStoreFactory;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.lpg.hk.R;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * 讀錶 ViewModel
 */
public final class MeterReportViewModel extends ObservableViewModel {
    /**
     * Reflective descriptor for the lazily delegated settings-cache property; getErrorString reads
     * entry 0 next to the delegate itself.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MeterReportViewModel.class), "settingCache", "getSettingCache()Lcom/pelsania/hklpg/tools/SettingsCache;"))};
    public final Context context;
    /**
     * -1 marks no selected account, and onSubmitMeterReport picks its request path on this value.
     */
    public int selectedAccountId;
    /**
     * Uses a boxed -1 for no estate, not null, and is passed to both API calls unchanged.
     */
    public Integer selectedEstateId;
    /**
     * Filled in the constructor with a kotlin.Lazy over MeterReportStoreFactory, so the
     * SettingsCache is created on the first getValue and reused afterwards.
     */
    public final Lazy settingCacheDelegate;
    /**
     * Fallback for the METER_NUMBER check when meterLength holds null, and the starting value of
     * both meterLength LiveData fields.
     */
    public final int defaultMeterLength = 8;
    public MutableLiveData<Boolean> isNewAccount;
    /**
     * These five inputs are first built with no rules and then replaced at the end of the
     * constructor by rule-bearing instances.
     */
    public InputData accountNickName;
    public InputData estateName;
    public InputData accountNumber;
    public InputData contactNumber;
    public InputData meterReadingNumber;

    /**
     * Read by the METER_NUMBER rule as the exact length a reading must have.
     */
    public MutableLiveData<Integer> meterLength;
    public MutableLiveData<Integer> meterLength4Change;
    public MutableLiveData<Boolean> defaultAccount;
    public MutableLiveData<ArrayList<SheetOptionDialog.SheetItem>> acSheetItems;
    public MutableLiveData<ArrayList<Account>> accountList;
    public MutableLiveData<Object> meterReport;

    public MutableLiveData<Boolean> isShowCheckBox;

    public MutableLiveData<Account> rememberAccount;

    public LocationHelper locationHelper;

    /**
     * Holds the estate chosen as nearby for the form; no code here writes it.
     */
    public MutableLiveData<Estate.EstateDetail> nearbyEstate;

    public final MutableLiveData<ArrayList<SheetOptionDialog.SheetItem>> getAcSheetItems() {
        return this.acSheetItems;
    }

    public final MutableLiveData<ArrayList<Account>> getAccountList() {
        return this.accountList;
    }

    public final InputData getAccountNickName() {
        return this.accountNickName;
    }

    public final InputData getAccountNumber() {
        return this.accountNumber;
    }

    public final InputData getContactNumber() {
        return this.contactNumber;
    }

    public final MutableLiveData<Account> getRememberAccount() {
        return this.rememberAccount;
    }

    /**
     * Shows progress through startLoading and observes the estate-list response on the main
     * thread. AppUtils.withRetry wraps the request with the context, and the subscription goes
     * into the disposable that startLoading returns. Results go to MeterEstateConsumer and errors
     * to MeterErrorConsumer.
     */
    public final void getEstateListApi() {
        boolean showProgress = true;
        ResponseValidator.startLoading(showProgress, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().getEstateList().observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getEstat\u2026scribeOn(Schedulers.io())"), this.context, null).subscribe(new MeterEstateConsumer(this), new MeterErrorConsumer(this)));
    }

    public final InputData getEstateName() {
        return this.estateName;
    }

    public final LocationHelper getLocationHelper() {
        return this.locationHelper;
    }

    public final MutableLiveData<Integer> getMeterLength() {
        return this.meterLength;
    }

    public final MutableLiveData<Integer> getMeterLength4Change() {
        return this.meterLength4Change;
    }

    public final InputData getMeterReadingNumber() {
        return this.meterReadingNumber;
    }

    public final MutableLiveData<Object> getMeterReport() {
        return this.meterReport;
    }

    public final MutableLiveData<Estate.EstateDetail> getNearbyEstate() {
        return this.nearbyEstate;
    }

    public final MutableLiveData<Boolean> getDefaultAccount() {
        return this.defaultAccount;
    }

    /**
     * Same pipeline as getEstateListApi, but for accounts: results go to AccountsLoadedConsumer
     * and errors to MeterReportErrorConsumer.
     */
    public final void getAccountListApi() {
        boolean showProgress = true;
        ResponseValidator.startLoading(showProgress, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().getAccountList().observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getAccou\u2026scribeOn(Schedulers.io())"), this.context, null).subscribe(new AccountsLoadedConsumer(this), new MeterReportErrorConsumer(this)));
    }

    public final int getSelectedAccountId() {
        return this.selectedAccountId;
    }

    public final Integer getSelectedEstateId() {
        return this.selectedEstateId;
    }

    public final MutableLiveData<Boolean> isShowCheckBox() {
        return this.isShowCheckBox;
    }

    public final MutableLiveData<Boolean> isNewAccount() {
        return this.isNewAccount;
    }

    /**
     * Joins the two parts with a space unless the cached app language equals "zh-HK", where they
     * are joined directly. With "Please enter" and "nickname" this gives "Please enter nickname".
     * A null cache is not equal to "zh-HK", so the spaced form is used.
     */
    public final String getErrorString(String str, String str2) {
        Lazy delegate = this.settingCacheDelegate;
        KProperty property = $$delegatedProperties[0];
        SettingsCache settingsCache = (SettingsCache) delegate.getValue();
        return !kotlin.jvm.internal.Intrinsics.areEqual(settingsCache != null ? (Object) settingsCache.getAppLang() : (Object) null, (Object) "zh-HK") ? ResponseValidator.concat(str, " ", str2) : kotlin.jvm.internal.Intrinsics.stringPlus(str, (Object) str2);
    }

    /**
     * Checks rules in the map's insertion order (the constructor uses linkedMapOf) and stops at
     * the first failure, so error holds that rule's message. If the map is empty the loop never
     * runs, and valid keeps whatever value it had before.
     */
    public final boolean inputDataIsValid(InputData inputData) {
        for (Map.Entry<ValidationRule, String> entry : inputData.validationRules.entrySet()) {
            ValidationRule key = entry.getKey();
            boolean result = false;
            switch (key) {
                case MANDATORY:
                    LiveData<String> text = inputData.text;
                    String str = text != null ? (String) text.getValue() : null;
                    // result here means the text is null or whitespace-only, so valid is its
                    // inverse.
                    if (str == null || StringsKt.isBlank(str)) {
                        result = true;
                    }
                    inputData.valid = !result;
                    break;
                case ACCOUNT_NUMBER:
                    LiveData<String> text2 = inputData.text;
                    String str2 = text2 != null ? (String) text2.getValue() : null;
                    // Whole-text match: 1 to 20 letters, digits, hyphens or underscores, and the
                    // lookahead requires at least one digit. "AB-12" passes, "ABCD" fails for lack
                    // of a digit, and 21 characters fail. In accountNumber's rules MANDATORY comes
                    // first and stops the loop, so blank text does not reach this match.
                    Pattern compile = Pattern.compile("(?=.*[0-9])[A-Za-z0-9\\-_]{1,20}");
                    String.valueOf(compile.matcher(str2).matches());
                    if (compile.matcher(str2).matches()) {
                        result = true;
                    }
                    inputData.valid = result;
                    break;
                case METER_NUMBER:
                    LiveData<String> text3 = inputData.text;
                    String str3 = text3 != null ? (String) text3.getValue() : null;
                    // Passes only on an exact length match: with meterLength 5, "12345" passes and
                    // "1234" fails. Null text always fails.
                    Integer value = this.meterLength.getValue();
                    if (value == null) {
                        value = Integer.valueOf(this.defaultMeterLength);
                    }
                    int intValue = value.intValue();
                    if (str3 != null && str3.length() == intValue) {
                        result = true;
                    }
                    inputData.valid = result;
                    break;
                case PHONE:
                    // Phone format is decided entirely by AppUtils.isValidPhone with the view
                    // model's context.
                    Context appContext = this.context;
                    LiveData<String> text4 = inputData.text;
                    inputData.valid = AppUtils.isValidPhone(appContext, text4 != null ? (String) text4.getValue() : null);
                    break;
                // Any rule without its own case counts as passed.
                default:
                    inputData.valid = true;
                    break;
            }
            // On failure the message shown is the map value stored for the rule that failed.
            if (inputData.valid) {
                inputData.error = null;
            } else {
                inputData.error = inputData.validationRules.get(entry.getKey());
            }
            // Later rules are skipped once one fails, so only one error shows at a time.
            if (!inputData.valid) {
                break;
            }
        }
        // Tells bound observers to re-read valid and error for every field, not just this one.
        notifyChange();
        return inputData.valid;
    }

    public static final Context getContext(MeterReportViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Reading this forces the lazy delegate, which creates the cache on its first call.
     */
    public static final SettingsCache getSettingCache(MeterReportViewModel viewModel) {
        return (SettingsCache) viewModel.settingCacheDelegate.getValue();
    }

    /**
     * Reloads the form's accounts; the tutorial's Close calls it after turning GPS off, so the
     * reload finds no nearest estate.
     */
    public final void reset() {
        // Leaves the selected ids and the text of every field untouched; only the account-list
        // request runs again.
        getAccountListApi();
    }

    /**
     * With no saved account nothing is selected, so a submit takes the new-account path.
     */
    public final void resetAccount() {
        // Estate goes back to a boxed -1, not null, and both API calls pass that value on.
        this.selectedAccountId = -1;
        this.selectedEstateId = -1;
    }

    public final void setSelectedAccountId(int selectedAccountId) {
        this.selectedAccountId = selectedAccountId;
    }

    public final void setSelectedEstateId(Integer selectedEstateId) {
        this.selectedEstateId = selectedEstateId;
    }

    public MeterReportViewModel(Context context, Application application) {
        super(application);
        this.context = context;
        // Starts with no selection, so a first submit takes the path without an account id.
        this.selectedAccountId = -1;
        this.selectedEstateId = -1;
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(false);
        this.isNewAccount = mutableLiveData;
        // Placeholder inputs without rules; they are replaced below once the settings delegate
        // exists, because getErrorString needs it.
        this.accountNickName = new InputData(null, null, false, null, null, 31, null);
        this.estateName = new InputData(null, null, false, null, null, 31, null);
        this.accountNumber = new InputData(null, null, false, null, null, 31, null);
        this.contactNumber = new InputData(null, null, false, null, null, 31, null);
        this.meterReadingNumber = new InputData(null, null, false, null, null, 31, null);
        MutableLiveData<Integer> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.setValue(Integer.valueOf(this.defaultMeterLength));
        this.meterLength = mutableLiveData2;
        MutableLiveData<Integer> mutableLiveData3 = new MutableLiveData<>();
        mutableLiveData3.setValue(Integer.valueOf(this.defaultMeterLength));
        this.meterLength4Change = mutableLiveData3;
        this.defaultAccount = new MutableLiveData<>();
        this.acSheetItems = new MutableLiveData<>();
        this.accountList = new MutableLiveData<>();
        this.meterReport = new MutableLiveData<>();
        this.isShowCheckBox = new MutableLiveData<>();
        this.rememberAccount = new MutableLiveData<>();
        this.locationHelper = new LocationHelper(this.context);
        this.nearbyEstate = new MutableLiveData<>();
        // Must stay ahead of the rule-building lines, which call getErrorString and so read this
        // delegate.
        this.settingCacheDelegate = kotlin.LazyKt.lazy(new MeterReportStoreFactory(this));
        // Each message joins the generic empty-field text with the field's lowercased label
        // through getErrorString.
        this.accountNickName = new InputData(null, null, false, null, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(this.context.getString(R.string.input_error_gerenal_empty), this.context.getString(R.string.account_nickname).toLowerCase()))}), 15, null);
        MutableLiveData<Boolean> mutableLiveData4 = new MutableLiveData<>();
        mutableLiveData4.setValue(false);
        // Unlike the other inputs, estateName also receives a MutableLiveData holding false.
        this.estateName = new InputData(null, null, false, mutableLiveData4, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(this.context.getString(R.string.input_error_gerenal_empty), this.context.getString(R.string.estate_name).toLowerCase()))}), 7, null);
        // MANDATORY comes before ACCOUNT_NUMBER, so blank text reports the empty-field message and
        // never reaches the pattern.
        this.accountNumber = new InputData(null, null, false, null, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(this.context.getString(R.string.input_error_gerenal_empty), this.context.getString(R.string.account_number).toLowerCase())), new Pair<>(ValidationRule.ACCOUNT_NUMBER, this.context.getString(R.string.input_error_account_number_format))}), 15, null);
        // MANDATORY comes before PHONE, so blank text reports the empty-field message rather than
        // the phone-format one.
        this.contactNumber = new InputData(null, null, false, null, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(this.context.getString(R.string.input_error_gerenal_empty), this.context.getString(R.string.contact_number).toLowerCase())), new Pair<>(ValidationRule.PHONE, this.context.getString(R.string.input_error_phone_start_number))}), 15, null);
        // Only MANDATORY is attached here, so a reading's length is never checked against
        // meterLength by this instance.
        this.meterReadingNumber = new InputData(null, null, false, null, MapsKt.linkedMapOf(new Pair[]{new Pair<>(ValidationRule.MANDATORY, getErrorString(this.context.getString(R.string.input_error_gerenal_empty), this.context.getString(R.string.meter_reading_number).toLowerCase()))}), 15, null);
    }

    /**
     * Normalises a decimal reading: drops trailing zeros after the point and
     * pads a leading or trailing point with "0". Returns "0" on any failure.
     */
    public final String checkValue(String str) {
        // Traces: "12.500" becomes "12.5", ".50" becomes "0.5", "1.000" becomes "1.0", and "."
        // becomes "0.0". Zeros are stripped only when a point is present, so "100" stays "100".
        // Null or empty input ends in the catch and gives "0".
        try {
            if (str == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            if (StringsKt.contains((CharSequence) str, '.', false)) {
                while (Character.valueOf(StringsKt.last((CharSequence) str)).equals('0')) {
                    str = str.substring(0, str.length() - 1);
                }
            }
            if (str.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (Character.valueOf(str.charAt(0)).equals('.')) {
                str = "0" + str;
            }
            return (Character.valueOf(StringsKt.last((CharSequence) str)).equals('.') ? str + "0" : str).toString();
        } catch (Exception ex) {
            return "0";
        }
    }

    public final void onEditTextFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; on losing focus, only the field whose view id matches is
        // validated, and any other id is ignored.
        if (!hasFocus) {
            switch (view.getId()) {
                case R.id.etAcNickname:
                    inputDataIsValid(this.accountNickName);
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
                case R.id.etMeterNumber:
                    inputDataIsValid(this.meterReadingNumber);
                    return;
                default:
                    return;
            }
        }
    }

    public final void onSubmitMeterReport(kotlin.jvm.functions.Function1<? super ObservableEmitter<Boolean>, Unit> confirmEmitter) {
        // All five fields are validated one after another, with no short-circuit, so each invalid
        // field shows its own error at the same time.
        inputDataIsValid(this.accountNickName);
        inputDataIsValid(this.estateName);
        inputDataIsValid(this.accountNumber);
        inputDataIsValid(this.contactNumber);
        inputDataIsValid(this.meterReadingNumber);
        if (this.accountNickName.valid && this.estateName.valid && this.accountNumber.valid && this.contactNumber.valid && this.meterReadingNumber.valid) {
            boolean showProgress = true;
            // Path for a selected account: checkAccountUpdate runs first and its result is
            // flat-mapped through RetryOnUnauthorized, which gets confirmEmitter. The chain then
            // switches to the io scheduler and is flat-mapped by SubmitMeterReportMapper.
            if (this.selectedAccountId != -1) {
                io.reactivex.disposables.CompositeDisposable disposables = ResponseValidator.startLoading(showProgress, getProgress(), this);
                ApiService api = WebServer.api();
                int accountId = this.selectedAccountId;
                // Inside this branch the id is never -1, so this always boxes the selected id.
                Integer accountIdValue = accountId != -1 ? Integer.valueOf(accountId) : null;
                LiveData<String> nickNameText = this.accountNickName.text;
                String nickName = nickNameText != null ? (String) nickNameText.getValue() : null;
                Integer estateId = this.selectedEstateId;
                LiveData<String> contactText = this.contactNumber.text;
                String contact = contactText != null ? (String) contactText.getValue() : null;
                LiveData<String> accountNumberText = this.accountNumber.text;
                io.reactivex.Observable observable = AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.checkAccountUpdate(accountIdValue, nickName, estateId, contact, accountNumberText != null ? (String) accountNumberText.getValue() : null).observeOn(AndroidSchedulers.mainThread()), "WebServer.api()\n        \u2026scribeOn(Schedulers.io())"), this.context, null).flatMap(new RetryOnUnauthorized(this, confirmEmitter)).observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new SubmitMeterReportMapper(this));
                // A second withRetry wraps the whole chain, and results come back on the main
                // thread to MeterReadingLogConsumer or MeterReportBackgroundErrorConsumer.
                disposables.add(AppUtils.withRetry(observable, this.context, null).observeOn(AndroidSchedulers.mainThread()).subscribe(new MeterReadingLogConsumer(this), new MeterReportBackgroundErrorConsumer(this)));
                return;
            }
            // Path with no account: text with a point must parse as a double. "1.2.3" throws,
            // marks the reading invalid with its empty-field message and returns before any
            // request starts.
            LiveData<String> checkText = this.meterReadingNumber.text;
            String checkReading = checkText != null ? (String) checkText.getValue() : null;
            if (checkReading != null && StringsKt.contains((CharSequence) checkReading, '.', false)) {
                try {
                    Double.parseDouble(checkReading);
                } catch (NumberFormatException ex) {
                    this.meterReadingNumber.valid = false;
                    this.meterReadingNumber.error = this.meterReadingNumber.validationRules.get(ValidationRule.MANDATORY);
                    notifyChange();
                    return;
                }
            }
            io.reactivex.disposables.CompositeDisposable disposables = ResponseValidator.startLoading(showProgress, getProgress(), this);
            ApiService api = WebServer.api();
            int accountId = this.selectedAccountId;
            // selectedAccountId is -1 on this path, so this is always null.
            String accountIdText = accountId != -1 ? String.valueOf(accountId) : null;
            LiveData<String> nickNameText = this.accountNickName.text;
            String nickName = nickNameText != null ? (String) nickNameText.getValue() : null;
            LiveData<String> accountNumberText = this.accountNumber.text;
            String accountNumberValue = accountNumberText != null ? (String) accountNumberText.getValue() : null;
            Integer estateId = this.selectedEstateId;
            LiveData<String> readingText = this.meterReadingNumber.text;
            String reading = readingText != null ? (String) readingText.getValue() : null;
            // MANDATORY passed above, so the reading is non-null and non-blank here.
            if (reading == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            String readingValue;
            // Decimal readings are sent as the double's string form, so "12.50" goes as "12.5" and
            // "007.0" as "7.0". Readings without a point go unchanged, so "00123" stays "00123".
            if (StringsKt.contains((CharSequence) reading, '.', false)) {
                LiveData<String> decimalText = this.meterReadingNumber.text;
                String decimalReading;
                Double parsed;
                if (decimalText != null && (decimalReading = (String) decimalText.getValue()) != null) {
                    // Text that is not a valid double, such as ".", was refused above with the
                    // field's error.
                    parsed = Double.parseDouble(decimalReading);
                } else {
                    parsed = null;
                }
                readingValue = String.valueOf(parsed);
            } else {
                LiveData<String> plainText = this.meterReadingNumber.text;
                readingValue = plainText != null ? (String) plainText.getValue() : null;
            }
            LiveData<String> contactText = this.contactNumber.text;
            // defaultAccount starts with no value, so null is sent unless something has set it.
            // The last argument is always false. Results go to MeterReportResultConsumer and
            // errors to MeterReportAsyncErrorConsumer.
            disposables.add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.submitMeterReport(accountIdText, nickName, accountNumberValue, estateId, readingValue, contactText != null ? (String) contactText.getValue() : null, this.defaultAccount.getValue(), Boolean.valueOf(false)).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().submitMe\u2026scribeOn(Schedulers.io())"), this.context, null).subscribe(new MeterReportResultConsumer(this), new MeterReportAsyncErrorConsumer(this)));
        }
    }
}
