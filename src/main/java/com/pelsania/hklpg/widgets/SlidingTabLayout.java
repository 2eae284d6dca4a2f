/*
 * Keeps a horizontally scrolling row of tab views in step with a ViewPager. setViewPager inflates
 * one tab per adapter page from the custom tab layout and makes a tap on a tab call
 * setCurrentItem. It also registers a page-change listener that moves the selection in TabStrip.
 * TabStrip marks its selected child and draws a coloured bar under it. setCustomTabView and
 * setDistributeEvenly are read only while tabs are built, so they must be called before
 * setViewPager.
 */
package com.pelsania.hklpg.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager: one tab per page title, a tap selects that page, and a bar in the
 * indicator colour is drawn under the selected tab.
 */
public final class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip tabStrip;
    private boolean distributeEvenly;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to this view's width, so evenly distributed tabs share the full
        // width instead of their content width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public final void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The tab at position i uses colors[i % colors.length].
     */
    public final void setSelectedIndicatorColors(int... colors) {
        tabStrip.colors = colors;
        tabStrip.invalidate();
    }

    public final void setCustomTabView(int layoutResId, int textViewId) {
        this.tabViewLayoutId = layoutResId;
        this.tabViewTextViewId = textViewId;
    }

    /**
     * Builds the tabs from the pager's adapter, so the adapter must be set first.
     */
    public final void setViewPager(ViewPager viewPager) {
        // Clearing the tabs and detaching the old listener first lets setViewPager run again
        // without stacking tabs or following two pagers. A null pager leaves an empty strip.
        tabStrip.removeAllViews();
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabStrip.select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        // The tab count is taken from the adapter at this call; calling setViewPager again
        // rebuilds the tabs.
        for (int i = 0; i < adapter.getCount(); i++) {
            // Inflating with tabStrip as parent but not attached gives the view
            // LinearLayout.LayoutParams, which the cast below needs.
            View tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            TextView title = tabView.findViewById(tabViewTextViewId);
            title.setText(adapter.getPageTitle(i));
            if (distributeEvenly) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Zero width with weight 1 splits the strip equally; three tabs in 1080 px get 360
                // px each.
                params.width = 0;
                params.weight = 1;
            }
            final int position = i;
            tabView.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            tabStrip.addView(tabView);
        }
        // Marks the pager's current page at once, so the bar is right before any page change.
        tabStrip.select(viewPager.getCurrentItem());
    }

    private static final class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        private final int thickness;
        private int[] colors = {0xFF0C479D};
        private int selected;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw unless this is cleared, and the bar is drawn there.
            setWillNotDraw(false);
            // Three density-independent pixels, e.g. 6 px at density 2.
            thickness = (int) (3 * context.getResources().getDisplayMetrics().density);
        }

        void select(int position) {
            selected = position;
            for (int i = 0; i < getChildCount(); i++) {
                // setSelected lets each tab's selected-state resources follow the current page.
                getChildAt(i).setSelected(i == position);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(selected);
            if (tab != null) {
                // Colours repeat by position: with two colours, tab 3 uses colors[1].
                paint.setColor(colors[selected % colors.length]);
                canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
            }
        }
    }
}
