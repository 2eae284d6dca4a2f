/*
 * Turns the Boolean from the preceding step into the submit-meter-report request. It switches
 * progress on, reads the account id, nickname, account number, estate id, checked meter reading,
 * contact number and default flag from the view model, and returns the API call for flatMap to
 * subscribe. The received Boolean is passed as the final argument.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.http.WebServer;
import app.http.ApiService;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.functions.Function;

public final class SubmitMeterReportMapper<T, R> implements Function {
    public final MeterReportViewModel viewModel;

    public SubmitMeterReportMapper(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final Object apply(Object o) {
        Boolean updateAccount = (Boolean) o;
        this.viewModel.getProgress().set(Boolean.valueOf(true));
        ApiService api = WebServer.api();
        String str = null;
        // -1 marks no selected account and is sent as a null id; any other value is sent as its
        // decimal string.
        String accountId = this.viewModel.getSelectedAccountId() != -1 ? String.valueOf(this.viewModel.getSelectedAccountId()) : null;
        MutableLiveData text = this.viewModel.getAccountNickName().text;
        String str2 = text != null ? (String) text.getValue() : null;
        text = this.viewModel.getAccountNumber().text;
        String str3 = text != null ? (String) text.getValue() : null;
        Integer selectedMeterId = this.viewModel.getSelectedEstateId();
        MutableLiveData meterReadingNumber = this.viewModel.getMeterReadingNumber().text;
        Object value = meterReadingNumber != null ? meterReadingNumber.getValue() : null;
        // A null reading throws NullPointerException before any request is built; progress has
        // already been set to true by then.
        if (value != null) {
            // The reading goes through checkValue before it is sent.
            String formatMeterReading = this.viewModel.checkValue((String) value);
            MutableLiveData text2 = this.viewModel.getContactNumber().text;
            if (text2 != null) {
                str = (String) text2.getValue();
            }
            return api.submitMeterReport(accountId, str2, str3, selectedMeterId, formatMeterReading, str, (Boolean) this.viewModel.getDefaultAccount().getValue(), updateAccount);
        }
        throw new NullPointerException();
    }
}
