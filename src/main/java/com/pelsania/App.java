package com.pelsania;

import app.dialog.SettingsCache;
import app.login.Session;
import app.ui.contract.AppUtils;

import android.app.Application;
import android.content.Context;

import kotlin.Metadata;

import java.util.UUID;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\u0006H\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/pelsania/App;", "Landroid/app/Application;", "()V", "settingsCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "attachBaseContext", "", "base", "Landroid/content/Context;", "onCreate", "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class App extends Application {
    public static volatile Context context;
    public SettingsCache prefs;

    public static final Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        this.prefs = SettingsCache.companion.getInstance(this);
        Session.setLoggedIn(true);
        Session.setAccessToken(this.prefs != null ? this.prefs.prefs.getString("accessToken", null) : null);
        Session.setRefreshToken(this.prefs != null ? this.prefs.prefs.getString("refreshToken", null) : null);
        Session.setLanguage(this.prefs != null ? this.prefs.getAppLang() : "en-US");
        SettingsCache cache = this.prefs;
        String uuid;
        if (cache == null || (uuid = cache.prefs.getString("uuid", null)) == null) {
            // No stored id yet: generate one and persist it
            uuid = UUID.randomUUID().toString();
            SettingsCache settingsCache = this.prefs;
            if (settingsCache != null) {
                settingsCache.prefs.putString("uuid", uuid);
            }
        }
        Session.setEnvironment(uuid);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.createLocalizedContext(context, Session.getLanguage()));
    }
}
