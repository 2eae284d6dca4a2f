/*
 * Opens the phone dialer prefilled with a distributor's number when tapped. The number is trimmed,
 * URI-encoded and appended after a "tel:" prefix; ACTION_DIAL only fills in the dialer and does
 * not place the call.
 */
package app.account.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.response.ResponseValidator;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.google.android.gms.maps.model.Marker;

import kotlin.text.StringsKt;

public final class DistributorDialClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        Intent dialIntent = new Intent("android.intent.action.DIAL");
        StringBuilder tel = ResponseValidator.newBuilder("tel:");
        String string = distributor.getPhone_number();
        // A null phone number becomes an empty string, giving a bare "tel:" URI; e.g. " 2345 6789
        // " trims to "2345 6789" and encodes to "2345%206789".
        String phoneUri = Uri.encode(string != null ? StringsKt.trim((CharSequence) string).toString() : "");
        StringBuilder telWithNumber = tel.append(phoneUri);
        Uri dialUri = Uri.parse(telWithNumber.toString());

        dialIntent.setData(dialUri);
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(dialIntent);
    }

    public DistributorDialClickListener(final DistributorList.Distributor distributor, final LocatorFragment fragment, final Marker marker) {

        this.distributor = distributor;
        this.fragment = fragment;
    }

    public final DistributorList.Distributor distributor;
    public final LocatorFragment fragment;
}
