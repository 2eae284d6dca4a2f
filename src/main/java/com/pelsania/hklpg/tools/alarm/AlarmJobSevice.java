package com.pelsania.hklpg.tools.alarm;

import app.dialog.SettingsCache;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014\u00a8\u0006\b"}, d2 = {"Lcom/pelsania/hklpg/tools/alarm/AlarmJobSevice;", "Landroidx/core/app/JobIntentService;", "()V", "onHandleWork", "", "intent", "Landroid/content/Intent;", "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class AlarmJobSevice extends androidx.core.app.JobIntentService {
    
    @java.lang.Override()
    public void onHandleWork(@org.jetbrains.annotations.NotNull()
    android.content.Intent intent) {
        String time = SettingsCache.companion.getInstance(this).getTimeStamp();
        Log.d("AlarmJobSevice:", "time:" + time);
        if (intent.getBooleanExtra("isPush", true)) {
            Context applicationContext = getApplicationContext();
            if (time == null) {
                Intrinsics.throwNpe();
            }
            AlarmReceiver.setPushAlarm(applicationContext, Long.parseLong(time));
        } else {
            Context applicationContext = getApplicationContext();
            if (time == null) {
                Intrinsics.throwNpe();
            }
            AlarmReceiver.setAlarm(applicationContext, Long.parseLong(time));
        }
    }
    
    public AlarmJobSevice() {
        super();
    }
    
    public static final void enqueueAlarmJob(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx, @org.jetbrains.annotations.NotNull()
    android.content.Intent intent, int jobId) {
        JobIntentService.enqueueWork(ctx, AlarmJobSevice.class, jobId, intent);
    }
}
