/*
 * Stand-in for com.daimajia.swipe.SimpleSwipeListener (AndroidSwipeLayout), which no registry
 * serves: a SwipeLayout.SwipeListener whose callbacks do nothing, for subclasses to override.
 */
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
