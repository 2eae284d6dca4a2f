/*
 * Leaves the tutorial for the main screen: each invoke launches MainActivity through the base
 * activity's launchActivity with the flag true and returns Unit, so it can serve as a no-argument
 * Kotlin callback.
 */
package app.meter.callbacks;

import android.content.Intent;

import app.base.BaseActivity;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.TutorialActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialFinishAction extends Lambda implements Function0 {
    public final TutorialActivity activity;

    @Override
    public final Object invoke() {
        BaseActivity tutorialActivity = this.activity;
        tutorialActivity.launchActivity(new Intent(tutorialActivity, MainActivity.class), true);
        return Unit.INSTANCE;
    }

    public TutorialFinishAction(TutorialActivity tutorialActivity) {
        super(0);
        this.activity = tutorialActivity;
    }
}
