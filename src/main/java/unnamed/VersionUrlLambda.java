/*
 * Opens an update link for the SplashActivity in target, read from the AppSettings in settings:
 * kind 0 uses the Android hard version URL, kind 1 the soft version URL. Each walks
 * getApp_version().getVersion().getAndroid() and opens no link if the version or Android entry is
 * null. Otherwise it passes the URL to AppUtils.openUrl. Both return Unit; other kinds throw
 * NullPointerException.
 */
package unnamed;

import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.http.repository.AppSettings;

import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionUrlLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null if the version or Android entry is missing, and then openUrl is skipped.
        String versionUrl = null;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }

            AppSettings.AppVersion.Version version = ((AppSettings)settings).getApp_version().getVersion();
            if (version != null) {
                AppSettings.AppVersion.Version.Android androidVersion = (version).getAndroid();
                if (androidVersion != null) {
                    versionUrl = ((AppSettings.AppVersion.Version.Android)androidVersion).getSoft_version_url();
                }
            }
            if (versionUrl != null) {
                String url = versionUrl;
                AppUtils.openUrl(((SplashActivity)target), url);
            }

            return Unit.INSTANCE;
        } else {
            AppSettings.AppVersion.Version version = ((AppSettings)settings).getApp_version().getVersion();
            if (version != null) {
                AppSettings.AppVersion.Version.Android androidVersion = (version).getAndroid();
                if (androidVersion != null) {
                    versionUrl = ((AppSettings.AppVersion.Version.Android)androidVersion).getHard_version_url();
                }
            }
            if (versionUrl != null) {
                String url = versionUrl;
                AppUtils.openUrl((SplashActivity)target, url);
            }

            return Unit.INSTANCE;
        }
    }

    public final int kind;
    /**
     * The SplashActivity that openUrl receives.
     */
    public final Object target;
    /**
     * An AppSettings, cast on each invoke, so another type throws ClassCastException.
     */
    public final Object settings;

    public VersionUrlLambda(int kind, Object target, Object settings) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.settings = settings;
    }
}
