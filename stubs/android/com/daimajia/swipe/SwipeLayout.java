/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout), which no registry serves. A
 * FrameLayout whose last child (the surface) slides left over its first child (the bottom view)
 * while dragged sideways, and settles open or closed when let go. Only the members the app calls.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /**
     * This stub's listener declares only onClose, while the library's SwipeListener also has
     * onStartOpen, onOpen, onStartClose, onUpdate and onHandRelease, which this layout never
     * calls.
     */
    public interface SwipeListener {
        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        // This stub moves the surface to closed at once, with no animation, unlike the library's
        // close(), which slides it shut smoothly.
        settle(false);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    /** How far the surface can slide: the bottom view's width. */
    private int range() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void settle(boolean toOpen) {
        if (getChildCount() == 0) {
            return;
        }
        surface().setTranslationX(toOpen ? -range() : 0);
        boolean wasOpen = open;
        open = toOpen;
        if (wasOpen && !toOpen) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onClose(this);
            }
        }
    }

    private boolean startDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = getChildCount() > 0 ? surface().getTranslationX() : 0;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = surface().getTranslationX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(event)) {
                    // The surface can only slide left, by at most the bottom view's width, whereas
                    // the library also supports other drag edges and show modes.
                    float offset = Math.max(-range(), Math.min(0, startOffset + event.getX() - downX));
                    surface().setTranslationX(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(surface().getTranslationX() < -range() / 2f);
                    dragging = false;
                }
                return true;
            default:
                return true;
        }
    }
}
