/*
 * Kind 0 opens the app's own store listing from the target MeterReportSuccessActivity. It tries a
 * market: URI first and, if starting that throws, the https store web page for the same package
 * name. Kind 1 just invokes target as a Function0. Both return Unit; other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.pelsania.hklpg.activity.MeterReportSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                ((Function0)target).invoke();
                return Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            MeterReportSuccessActivity activity = (MeterReportSuccessActivity)target;

            String appPackageName = activity.getPackageName();
            try {
                MeterReportSuccessActivity activity2 = (MeterReportSuccessActivity)target;
                // With no app able to handle market: URIs, startActivity throws
                // ActivityNotFoundException, which the catch turns into the web fallback.
                activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
            } catch (Exception e) {
                ((MeterReportSuccessActivity)target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

            return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object target;

    public OpenStoreLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
