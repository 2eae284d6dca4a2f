/*
 * Shifts the target view's content right by the anchor's measured width, waiting for the first
 * global layout pass in which that width is known.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the anchor has a width, sets the target's left padding to that width plus extra padding
 * and stops listening.
 */
public final class PaddingOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final View anchorView;
    public final View targetView;
    public final int extraPadding;

    @Override public void onGlobalLayout() {
        // Layout passes before the anchor is measured report width 0 and are ignored, so the
        // listener keeps waiting.
        if (anchorView.getWidth() > 0) {
            View targetView = this.targetView;
            // Example: an anchor 120 px wide with extraPadding 16 gives a left padding of 136; the
            // other sides keep their current values.
            targetView.setPadding(
                    (this.anchorView.getWidth() + this.extraPadding),
                    this.targetView.getPaddingTop(),
                    this.targetView.getPaddingRight(),
                    this.targetView.getPaddingBottom()
            );
            int sdkInt = Build.VERSION.SDK_INT;
            // Removing itself applies the padding once, so later changes to the anchor's width are
            // not tracked.
            ViewTreeObserver viewTreeObserverT = this.anchorView.getViewTreeObserver();
            if (viewTreeObserverT != null) {
                viewTreeObserverT.removeOnGlobalLayoutListener(this);
            }
        }
    }

    public PaddingOnLayoutListener(final View anchorView, final View targetView, final int extraPadding) {
        this.anchorView = anchorView;
        this.targetView = targetView;
        this.extraPadding = extraPadding;
    }

}
