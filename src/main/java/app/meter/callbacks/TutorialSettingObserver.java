/*
 * Applies default settings fetched for the tutorial: each emitted DefaultSetting is checked to be
 * non-null, failing fast on null, then passed with the activity to
 * TutorialActivity.applyDefaultSetting.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import com.pelsania.hklpg.activity.TutorialActivity;
import com.pelsania.hklpg.http.repository.DefaultSetting;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialSettingObserver<T> implements Observer<DefaultSetting> {
    public final TutorialActivity activity;

    public TutorialSettingObserver(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onChanged(DefaultSetting defaultSetting) {
        TutorialActivity tutorialActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(defaultSetting, "it");
        TutorialActivity.applyDefaultSetting(tutorialActivity, defaultSetting);
    }
}
