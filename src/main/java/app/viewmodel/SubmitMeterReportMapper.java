package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.http.ApiClient;
import app.http.ApiService;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.functions.Function;

/**
 * Turns the update-account flag into the submit request, reading the current form values at that
 * moment.
 */
public final class SubmitMeterReportMapper<T, R> implements Function {
    public final MeterReportViewModel viewModel;

    public SubmitMeterReportMapper(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final Object apply(Object o) {
        Boolean updateAccount = (Boolean) o;
        // Progress goes on before the request is built.
        this.viewModel.getProgress().set(Boolean.valueOf(true));
        ApiService api = ApiClient.ApiFactory.createApi$default(ApiClient.companion, null, 1);
        String str = null;
        // An account id of -1 means no account and is sent as null.
        String accountId = this.viewModel.getAccountId() != -1 ? String.valueOf(this.viewModel.getAccountId()) : null;
        MutableLiveData text = this.viewModel.getAccountNameBinding().text;
        String str2 = text != null ? (String) text.getValue() : null;
        text = this.viewModel.getAccountNumberBinding().text;
        String str3 = text != null ? (String) text.getValue() : null;
        Integer selectedMeterId = this.viewModel.getSelectedMeterId();
        MutableLiveData meterReadingNumber = this.viewModel.getMeterReadingBinding().text;
        Object value = meterReadingNumber != null ? meterReadingNumber.getValue() : null;
        // A meter reading is required. With none entered this throws NullPointerException before
        // any request is made.
        if (value != null) {
            String formatMeterReading = MeterReportViewModel.formatMeterReading(this.viewModel, (String) value);
            MutableLiveData text2 = this.viewModel.getPhoneBinding().text;
            if (text2 != null) {
                str = (String) text2.getValue();
            }
            return api.submitMeterReport(accountId, str2, str3, selectedMeterId, formatMeterReading, str, (Boolean) this.viewModel.getAccountSelected().getValue(), updateAccount);
        }
        throw new NullPointerException();
    }
}
