/*
 * Supplies the tutorial screen's settings cache: each invoke builds a fresh SettingsCache bound to
 * the tutorial activity, with no caching in this class.
 */
package app.meter.callbacks;

import app.dialog.SettingsCache;
import com.pelsania.hklpg.activity.TutorialActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialViewModelProvider extends Lambda implements Function0 {
    public final TutorialActivity activity;

    @Override
    public final SettingsCache invoke() {
        return new SettingsCache(this.activity);
    }

    public TutorialViewModelProvider(TutorialActivity tutorialActivity) {
        super(0);
        this.activity = tutorialActivity;
    }
}
