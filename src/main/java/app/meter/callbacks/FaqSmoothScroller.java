/*
 * Smooth scroller for the FAQ list whose speed scales with screen density and which lands the
 * target item at the top edge.
 */
package app.meter.callbacks;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.pelsania.hklpg.activity.FaqActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FaqSmoothScroller extends LinearSmoothScroller {
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (displayMetrics != null) {
            // Milliseconds per pixel fall as density rises: at 480 dpi this gives 60 / 480 =
            // 0.125.
            return 60.0f / ((float) displayMetrics.densityDpi);
        }
        throw new NullPointerException("Parameter specified as non-null is null: parameter displayMetrics");
    }

    @Override
    public int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, aligning the target view's top with the list's
        // top.
        return -1;
    }

    /**
     * The FaqActivity argument is not stored; only the context reaches the superclass.
     */
    public FaqSmoothScroller(FaqActivity faqActivity, Context context) {
        super(context);
    }
}
