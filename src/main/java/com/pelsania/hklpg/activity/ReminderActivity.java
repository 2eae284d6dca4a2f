/*
 * Lets the user turn a reminder on or off and shows the day of the month and the time it is set
 * for. onCreateDataBinding gets a ProgressViewModel, sets its progress flag from the stored
 * "reminderEnabled" preference, observes that flag and the loading flag, draws the stored time and
 * attaches a checked-change listener to the switch. switchEnable saves the switch state and then
 * either schedules an alarm job with a computed expiry or cancels it with the stored time stamp.
 * Every method reads settings through one lazily built SettingsCache and finds views through
 * findViewCached.
 */
package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseAlertActivity;
import app.meter.callbacks.ReminderCheckedListener;
import app.meter.callbacks.ReminderViewModelFactory;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.DataBindingDelegate;
import app.databinding.ReminderBinding;
import app.dialog.ExpiryTimer;
import app.dialog.NotificationUtils;
import app.dialog.SettingsCache;
import app.dialog.TimePickerFragment;
import app.dialog.HashMapTypeToken;
import app.viewmodel.ProgressViewModel;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pelsania.hklpg.tools.alarm.AlarmJobSevice;
import com.google.gson.Gson;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.ReminderObserver;

public final class ReminderActivity extends BaseAlertActivity implements DataBindingDelegate<ReminderBinding> {
    /**
     * binding and viewModel stay null until onCreateDataBinding runs, so methods that need them
     * must not be called earlier.
     */
    public ReminderBinding binding;
    public ProgressViewModel viewModel;
    /**
     * Maps a view id to its view. It is created on the first findViewCached call.
     */
    public HashMap viewCache;
    /**
     * The factory builds the SettingsCache for this activity on the first getSettingCache call,
     * and that same instance is then reused.
     */
    public final Lazy<SettingsCache> settingCache$delegate = kotlin.LazyKt.lazy(new ReminderViewModelFactory(this));

    /**
     * Dims the month and hour labels, their values and both arrows to 30% opacity when z is false,
     * and restores full opacity when z is true. Only alpha changes, so the dimmed views still take
     * clicks, and openDialog checks the switch itself.
     */
    public final void setTimeViewsEnabled(boolean z) {
        if (z) {
            TextView textView = (TextView) findViewCached(ViewIds.tvReminderMonth);
            textView.setAlpha(1.0f);
            TextView textView2 = (TextView) findViewCached(ViewIds.tvMonth);
            textView2.setAlpha(1.0f);
            TextView textView3 = (TextView) findViewCached(ViewIds.tvReminderHour);
            textView3.setAlpha(1.0f);
            TextView textView4 = (TextView) findViewCached(ViewIds.tvHour);
            textView4.setAlpha(1.0f);
            ImageView imageView = (ImageView) findViewCached(ViewIds.ivArrow1);
            imageView.setAlpha(1.0f);
            ImageView imageView2 = (ImageView) findViewCached(ViewIds.ivArrow2);
            imageView2.setAlpha(1.0f);
            return;
        }
        TextView textView5 = (TextView) findViewCached(ViewIds.tvReminderMonth);
        textView5.setAlpha(0.3f);
        TextView textView6 = (TextView) findViewCached(ViewIds.tvMonth);
        textView6.setAlpha(0.3f);
        TextView textView7 = (TextView) findViewCached(ViewIds.tvReminderHour);
        textView7.setAlpha(0.3f);
        TextView textView8 = (TextView) findViewCached(ViewIds.tvHour);
        textView8.setAlpha(0.3f);
        ImageView imageView3 = (ImageView) findViewCached(ViewIds.ivArrow1);
        imageView3.setAlpha(0.3f);
        ImageView imageView4 = (ImageView) findViewCached(ViewIds.ivArrow2);
        imageView4.setAlpha(0.3f);
    }

    /** Shows the stored reminder time, or stores and shows the default (day 1, 12:00 PM) when none is saved. */
    public final void updateTimeDisplay() {
        String timeReminder = getSettingCache().getTimeReminder();
        boolean z = false;
        // A null or empty stored string counts as no saved reminder and goes to the default branch
        // below.
        if (timeReminder != null && timeReminder.length() != 0) {
            z = true;
        }
        if (z) {
            // The JSON is parsed into a HashMap. A key missing from it becomes the text "null"
            // through String.valueOf.
            String timeReminder2 = SettingsCache.companion.getInstance(this).getTimeReminder();
            Object fromJson = new Gson().fromJson(timeReminder2, new HashMapTypeToken().getType());
            HashMap hashMap = (HashMap) fromJson;
            String valueOf = String.valueOf(hashMap.get("day"));
            String valueOf2 = String.valueOf(hashMap.get("hour"));
            String valueOf3 = String.valueOf(hashMap.get("min"));
            String valueOf4 = String.valueOf(hashMap.get("status"));
            // The suffix resource is chosen by the last digit of day, so "2" and "22" use the same
            // string, except 11 to 13, which take "th" as 14 to 20 do. An empty day throws
            // StringIndexOutOfBoundsException.
            switch (valueOf.length() == 2 && valueOf.charAt(0) == '1' ? '0' : valueOf.charAt(valueOf.length() - 1)) {
                case '1':
                    TextView textView = (TextView) findViewCached(ViewIds.tvMonth);
                    textView.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix1, new Object[]{String.valueOf(hashMap.get("day"))}));
                    break;
                case '2':
                    TextView textView2 = (TextView) findViewCached(ViewIds.tvMonth);
                    textView2.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix2, new Object[]{String.valueOf(hashMap.get("day"))}));
                    break;
                case '3':
                    TextView textView3 = (TextView) findViewCached(ViewIds.tvMonth);
                    textView3.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix3, new Object[]{String.valueOf(hashMap.get("day"))}));
                    break;
                default:
                    TextView textView4 = (TextView) findViewCached(ViewIds.tvMonth);
                    textView4.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix, new Object[]{String.valueOf(hashMap.get("day"))}));
                    break;
            }
            // Stored numbers may come back from JSON as doubles such as "12.0"
            Object[] objArr = {Integer.valueOf(Integer.parseInt(valueOf2.replace(".0", "")))};
            String format = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
            Object[] objArr2 = {Integer.valueOf(Integer.parseInt(valueOf3.replace(".0", "")))};
            String format2 = String.format("%02d", Arrays.copyOf(objArr2, objArr2.length));
            // For hour "9.0", min "5.0" and status "AM", this builds "09:05 " followed by the AM
            // suffix string. A status other than AM or PM leaves a trailing space.
            String str = format + ":" + format2 + " " + getAmPmSuffix(valueOf4);
            TextView textView5 = (TextView) findViewCached(ViewIds.tvHour);
            textView5.setText(str);
            return;
        }
        // Stored later as fillTime. It has no space before the suffix, unlike the shown text in
        // str3.
        String str2 = ("12:00" + getAmPmSuffix("PM")) + "";
        Object[] objArr3 = {Integer.valueOf(Integer.parseInt("12"))};
        String format3 = String.format("%02d", Arrays.copyOf(objArr3, objArr3.length));
        String str3 = format3 + ":00 " + getAmPmSuffix("PM");
        // The constant '1' always selects the first case, so the label shows day 1 with the sufix1
        // string.
        switch ("1".charAt(0)) {
            case '1':
                TextView textView6 = (TextView) findViewCached(ViewIds.tvMonth);
                textView6.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix1, new Object[]{"1"}));
                break;
            case '2':
                TextView textView7 = (TextView) findViewCached(ViewIds.tvMonth);
                textView7.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix2, new Object[]{"1"}));
                break;
            case '3':
                TextView textView8 = (TextView) findViewCached(ViewIds.tvMonth);
                textView8.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix3, new Object[]{"1"}));
                break;
            default:
                TextView textView9 = (TextView) findViewCached(ViewIds.tvMonth);
                textView9.setText(getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_date_sufix, new Object[]{"1"}));
                break;
        }
        TextView textView10 = (TextView) findViewCached(ViewIds.tvHour);
        textView10.setText(str3);
        // Writes the default back as strings so that the next call takes the stored-value branch.
        HashMap hashMap2 = new HashMap();
        hashMap2.put("day", "1");
        hashMap2.put("hour", "12");
        hashMap2.put("min", "00");
        hashMap2.put("fillTime", str2);
        hashMap2.put("status", "PM");
        getSettingCache().setTimeReminder(hashMap2);
    }

    /**
     * Opens the time picker for i only while the switch is on. It throws NullPointerException if
     * onCreateDataBinding has not set viewModel yet.
     */
    public final void openDialog(int i) {
        Switch switchR = (Switch) findViewCached(ViewIds.swButton);
        if (switchR.isChecked()) {
            ProgressViewModel progressViewModel = this.viewModel;
            if (progressViewModel != null) {
                new TimePickerFragment(progressViewModel, i).show(getSupportFragmentManager(), "");
            } else {
                throw new NullPointerException();
            }
        }
    }

    public final SettingsCache getSettingCache() {
        Lazy<SettingsCache> lazyHolder = this.settingCache$delegate;
        return lazyHolder.getValue();
    }

    public final void showRemark() {
        showAlert(getString(com.pelsania.lpg.hk.R.string.alert_self_reminder_title), getString(com.pelsania.lpg.hk.R.string.alert_self_reminder_content), getString(com.pelsania.lpg.hk.R.string.ok));
    }

    /**
     * Asks the alarm job to stop pushing by sending isPush false with the saved time stamp. A null
     * stamp sends a null extra, and a non-numeric stamp makes parseLong throw.
     */
    public final void cancenReminder() {
        String timeStamp = getSettingCache().getTimeStamp();
        Long valueOf = timeStamp != null ? Long.valueOf(Long.parseLong(timeStamp)) : null;
        Intent intent = new Intent();
        intent.putExtra("isPush", false);
        intent.putExtra("time", valueOf);
        AlarmJobSevice.enqueueAlarmJob(this, intent, 600);
    }

    /**
     * Schedules pushing with isPush true and the expiry that ExpiryTimer computes. It passes the
     * same 600 argument that cancenReminder uses.
     */
    public final void startCountTime() {
        long calculateExpiry = ExpiryTimer.calculateExpiry(this);
        Log.d("Toast", "Start For time stamp " + calculateExpiry);
        Long valueOf = Long.valueOf(calculateExpiry);
        Intent intent = new Intent();
        intent.putExtra("isPush", true);
        intent.putExtra("time", valueOf);
        AlarmJobSevice.enqueueAlarmJob(this, intent, 600);
    }

    /**
     * Runs after the switch changes. Turning it off saves false and cancels. Turning it on first
     * needs notifications to be allowed.
     */
    public final void switchEnable() {
        Switch switchR = (Switch) findViewCached(ViewIds.swButton);
        if (!switchR.isChecked()) {
            SettingsCache settingCache = getSettingCache();
            Switch switchR2 = (Switch) findViewCached(ViewIds.swButton);
            settingCache.prefs.editor.putBoolean("reminderEnabled", switchR2.isChecked()).apply();
            cancenReminder();
            return;
        }
        NotificationUtils notificationUtils = NotificationUtils.INSTANCE;
        if (!NotificationUtils.isNotificationEnabled(this)) {
            // When notifications are blocked, the switch is turned back off and nothing is saved,
            // so the stored flag keeps its earlier value.
            Switch switchR3 = (Switch) findViewCached(ViewIds.swButton);
            switchR3.setChecked(false);
            // Notifications are off: send the user to the app's notification settings
            try {
                Intent intent = new Intent();
                // Above API 25 the package goes in the platform extra. Older versions get the
                // app_package and app_uid extras instead.
                if (Build.VERSION.SDK_INT > 25) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                } else {
                    int i = Build.VERSION.SDK_INT;
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    ApplicationInfo applicationInfo = getApplicationInfo();
                    intent.putExtra("app_uid", applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null);
                }
                intent.addFlags(268435456);
                startActivity(intent);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        // The flag is saved before scheduling, so the stored state matches the switch even if
        // scheduling fails.
        SettingsCache settingCache2 = getSettingCache();
        Switch switchR4 = (Switch) findViewCached(ViewIds.swButton);
        settingCache2.prefs.editor.putBoolean("reminderEnabled", switchR4.isChecked()).apply();
        startCountTime();
    }

    /**
     * Returns the localized AM or PM suffix, or an empty string for any other value. The hash test
     * only narrows the choice and equals decides. A null argument throws on hashCode.
     */
    public final String getAmPmSuffix(String str) {
        int hashCode = str.hashCode();
        if (hashCode != 2092) {
            if (hashCode == 2557 && str.equals("PM")) {
                String string = getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_time_sufix_pm);
                return string;
            }
        } else if (str.equals("AM")) {
            String string2 = getString(com.pelsania.lpg.hk.R.string.setting_self_reminder_display_time_sufix_am);
            return string2;
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_remider;
    }

    @Override
    public ReminderBinding onCreateDataBinding(ReminderBinding reminderBinding) {
        // The view model must exist before the binding gets it and before the flags are set or
        // observed.
        this.viewModel = (ProgressViewModel) new ViewModelProvider(this).get(ProgressViewModel.class);
        this.binding = reminderBinding;
        ReminderBinding reminderBinding2 = this.binding;
        if (reminderBinding2 != null) {
            reminderBinding2.setReminder(this.viewModel);
        }
        ReminderBinding reminderBinding3 = this.binding;
        if (reminderBinding3 != null) {
            reminderBinding3.setActivity(this);
        }
        ProgressViewModel progressViewModel = this.viewModel;
        if (progressViewModel != null) {
            MutableLiveData<Boolean> progressFlag = progressViewModel.getProgressFlag();
            if (progressFlag != null) {
                // The flag is filled from preferences before it is observed, so the first observer
                // callback already sees the saved state.
                progressFlag.setValue(Boolean.valueOf(getSettingCache().prefs.getBoolean("reminderEnabled", false)));
            }
        }
        ProgressViewModel progressViewModel2 = this.viewModel;
        if (progressViewModel2 != null) {
            LiveData progressFlag2 = progressViewModel2.getProgressFlag();
            if (progressFlag2 != null) {
                progressFlag2.observe(this, new ReminderObserver<>(0, this));
            }
        }
        ProgressViewModel progressViewModel3 = this.viewModel;
        if (progressViewModel3 != null) {
            LiveData loadingFlag = progressViewModel3.getLoadingFlag();
            if (loadingFlag != null) {
                loadingFlag.observe(this, new ReminderObserver<>(1, this));
            }
        }
        // Draws the time, storing the default if none is saved, before the switch listener exists.
        updateTimeDisplay();
        ((Switch) findViewCached(ViewIds.swButton)).setOnCheckedChangeListener(new ReminderCheckedListener(this));
        return this.binding;
    }

    /** Looks a view up once and keeps it for later calls. */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup result is stored too, but get then returns null again, so the lookup is
        // repeated on the next call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
