/*
 * Handles the account-list response for the meter report screen. It clears the progress flag and
 * turns a failed response into an ApiException. Otherwise it publishes the accounts, builds one
 * sheet item per account, and copies the default account's fields into the view model's form
 * state. When the list is empty or the result is null, it instead sets up the form for a new
 * account and, if GPS is enabled in the settings cache, requests the estate list. The LiveData
 * writes use setValue, which Android only allows on the main thread.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.dialog.SheetOptionDialog;
import app.http.ApiException;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;
import com.pelsania.lpg.hk.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class AccountsLoadedConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public AccountsLoadedConsumer(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final void accept(Object result) throws Exception {
        BaseResponse baseResponse = (BaseResponse) result;
        // Progress is cleared before the success check, so the indicator stops even when the
        // exception below is thrown.
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        if (!baseResponse.getSuccess()) {
            throw new ApiException(MeterReportViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
        }
        // The result is cast without a check. A null result skips this whole block and is handled
        // by the null check at the end of the method.
        ArrayList accounts = (ArrayList) baseResponse.getResult();
        if (accounts != null) {
            this.viewModel.getAccountList().setValue(accounts);
            ArrayList items = new ArrayList();
            // Each account yields exactly one sheet item, in list order. Its id is turned into a
            // string for the item's key, so a null id becomes the text "null".
            for (Account account : (ArrayList<Account>) accounts) {
                if (account.is_default()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(account.getName()).append(" ");
                    Context context = MeterReportViewModel.getContext(this.viewModel);
                    // The default account's label is its name, a space, then the localized default
                    // label. With a null context, StringBuilder appends the text null in place of
                    // the label.
                    SheetOptionDialog.SheetItem sheetItem = new SheetOptionDialog.SheetItem(stringBuilder.append(context != null ? context.getString(R.string.default_label) : null).toString(), String.valueOf(account.getId()), account.is_default());
                    items.add(sheetItem);
                } else {
                    SheetOptionDialog.SheetItem sheetItem2 = new SheetOptionDialog.SheetItem(account.getName(), String.valueOf(account.getId()), account.is_default());
                    items.add(sheetItem2);
                }
                // If several accounts are flagged default, each one overwrites these fields in
                // turn, so the last default account in the list is the one that stays selected.
                if (account.is_default()) {
                    this.viewModel.getRememberAccount().setValue(account);
                    this.viewModel.getAccountNickName().editMode.setValue(Boolean.valueOf(false));
                    MutableLiveData text = this.viewModel.getAccountNickName().text;
                    if (text != null) {
                        text.setValue(account.getName());
                    }
                    text = this.viewModel.getEstateName().text;
                    if (text != null) {
                        text.setValue(account.getEstate_name());
                    }
                    text = this.viewModel.getAccountNumber().text;
                    if (text != null) {
                        text.setValue(account.getAccount_number());
                    }
                    text = this.viewModel.getContactNumber().text;
                    if (text != null) {
                        text.setValue(account.getPhone());
                    }
                    this.viewModel.setSelectedEstateId(account.getEstate_id());
                    this.viewModel.getMeterLength().setValue(account.getMeter_length());
                    this.viewModel.getMeterLength4Change().setValue(account.getMeter_length());
                    MeterReportViewModel meterReportViewModel = this.viewModel;
                    Integer id = account.getId();
                    // A null account id is stored as -1. SubmitMeterReportMapper treats -1 as no
                    // account and sends a null account id.
                    meterReportViewModel.setSelectedAccountId(id != null ? id.intValue() : -1);
                }
            }
            // Any non-empty list marks the form as an existing account and leaves the nickname out
            // of edit mode, even when no account is flagged default.
            if (accounts.size() > 0) {
                this.viewModel.getAccountNickName().editMode.setValue(Boolean.valueOf(false));
                this.viewModel.isNewAccount().setValue(Boolean.valueOf(false));
            }
            // No accounts yet: fall back to a default home entry
            if (accounts.size() == 0) {
                MutableLiveData text2 = this.viewModel.getAccountNickName().text;
                if (text2 != null) {
                    text2.setValue("My Home");
                }
                this.viewModel.getAccountNumber().editMode.setValue(Boolean.valueOf(false));
                this.viewModel.getContactNumber().editMode.setValue(Boolean.valueOf(false));
                this.viewModel.getMeterReadingNumber().editMode.setValue(Boolean.valueOf(false));
                this.viewModel.getDefaultAccount().setValue(Boolean.valueOf(true));
                text2 = this.viewModel.getEstateName().text;
                if (text2 != null) {
                    text2.setValue("");
                }
                this.viewModel.isNewAccount().setValue(Boolean.valueOf(true));
                this.viewModel.resetAccount();
                // The estate list is only requested when the cached settings report GPS as
                // enabled.
                if (MeterReportViewModel.getSettingCache(this.viewModel).isGpsEnabled()) {
                    this.viewModel.getEstateListApi();
                }
            }
            // Sheet items are published after the loop; for an empty account list this is an empty
            // list.
            this.viewModel.getAcSheetItems().setValue(items);
        }
        // A null result runs the same new-account setup as an empty list, but publishes neither an
        // account list nor sheet items.
        if (baseResponse.getResult() == null) {
            MutableLiveData text3 = this.viewModel.getAccountNickName().text;
            if (text3 != null) {
                text3.setValue("My Home");
            }
            this.viewModel.getAccountNumber().editMode.setValue(Boolean.valueOf(false));
            this.viewModel.getContactNumber().editMode.setValue(Boolean.valueOf(false));
            this.viewModel.getMeterReadingNumber().editMode.setValue(Boolean.valueOf(false));
            this.viewModel.getDefaultAccount().setValue(Boolean.valueOf(true));
            text3 = this.viewModel.getEstateName().text;
            if (text3 != null) {
                text3.setValue("");
            }
            this.viewModel.isNewAccount().setValue(Boolean.valueOf(true));
            this.viewModel.resetAccount();
            if (MeterReportViewModel.getSettingCache(this.viewModel).isGpsEnabled()) {
                this.viewModel.getEstateListApi();
            }
        }
    }
}
