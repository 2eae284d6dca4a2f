/*
 * Builds a bottom navigation bar by inflating a fixed layout whose first child is a row of tab
 * items, and lets the host choose which item looks selected and which shows a badge dot. Items are
 * addressed by their child position in that row. init gives each item a click listener that
 * carries the bar and that position, and the listener reaches the host through the callback stored
 * on the bar. BottomBarItem reads its icons, title and colour strings from XML attributes once,
 * then swaps icon and title colour when its selection changes.
 */
package com.pelsania.hklpg.widgets;

import app.core.base.StyleableAttrs;
import app.core.ViewIds;
import app.ui.BottomMenuItemClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsania.lpg.hk.R;

public final class BottomMenuBar extends FrameLayout {

    /**
     * Stays null until setOnBottomMenuBarCallback runs; the click listeners read it through the
     * static getter.
     */
    private OnBottomMenuBarCallback onBottomMenuBarCallback;

    public BottomMenuBar(Context context) {
        super(context);
        init();
    }

    public BottomMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Gives the item click listener access to the registered callback
    public static OnBottomMenuBarCallback getOnBottomMenuBarCallback(BottomMenuBar bar) {
        return bar.onBottomMenuBarCallback;
    }

    /**
     * Indexes count every child of the row, not only BottomBarItem ones, which matches the
     * positions handed to the click listeners in init. An index out of range, or one pointing at
     * another view type, changes nothing.
     */
    public final void setBadge(int index, boolean isDisplay) {
        View view = getChildAt(0);
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            int countChild = layout.getChildCount();
            for (int i = 0; i < countChild; i++) {
                View child = layout.getChildAt(i);
                if (child instanceof BottomBarItem && index == i) {
                    ((BottomBarItem) child).setBadge(isDisplay);
                }
            }
        }
    }

    public final void setOnBottomMenuBarCallback(OnBottomMenuBarCallback callback) {
        this.onBottomMenuBarCallback = callback;
    }

    /**
     * Selects the item at position and deselects every other BottomBarItem, so a position outside
     * the row leaves all items unselected; badge dots are left as they are.
     */
    public final void setSelected(int position) {
        View view = getChildAt(0);
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            int countChild = layout.getChildCount();
            for (int i = 0; i < countChild; i++) {
                View child = layout.getChildAt(i);
                if (child instanceof BottomBarItem) {
                    if (position == i) {
                        ((BottomBarItem) child).setItemSelected(true, false);
                    } else {
                        ((BottomBarItem) child).setItemSelected(false, false);
                    }
                }
            }
        }
    }

    /**
     * Removing all views first keeps a repeat call from stacking a second inflated row. Each click
     * listener then gets the bar plus the item's child index, so index 0 is the row's first child.
     */
    public final void init() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_main_bottom_bar, this);
        View view = getChildAt(0);
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            int countChild = layout.getChildCount();
            for (int i = 0; i < countChild; i++) {
                View child = layout.getChildAt(i);
                if (child instanceof BottomBarItem) {
                    child.setOnClickListener(new BottomMenuItemClickListener(this, i));
                }
            }
        }

    }

    /**
     * One tab: inflates its own icon, title and dot views and keeps the on/off icons and the two
     * title colours that setItemSelected switches between.
     */
    public static final class BottomBarItem extends FrameLayout {
        private Drawable iconOff;
        private Drawable iconOn;
        private int textColorDefault = Color.BLACK;
        private int textColorSelected = Color.BLUE;

        public BottomBarItem(Context context) {
            super(context);
            init(null);
        }

        public BottomBarItem(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(attrs);
        }

        /**
         * Built from code with no attributes, the item keeps null icons, the default black and
         * blue colours and whatever title the item layout holds.
         */
        private void init(AttributeSet attrs) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_bar_item, this);
            if (attrs != null) {
                // Attribute slots 0 and 1 are the off and on icons, 2 is the title, and 3 and 4
                // are the title colours given as strings; the item starts out showing the off
                // icon.
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.BottomBarItem);
                try {
                    iconOff = typedArray.getDrawable(0);
                    iconOn = typedArray.getDrawable(1);
                    String tmpTextColorDefault = typedArray.getString(3);
                    String tmpTextColorSelected = typedArray.getString(4);
                    // A missing or unparseable colour string falls back to the default; for
                    // example "#FF0000" parses to red, while "notacolor" makes parseColor throw
                    // and black is kept.
                    try {
                        this.textColorDefault = tmpTextColorDefault != null ? Color.parseColor(tmpTextColorDefault) : Color.BLACK;
                    } catch (Exception error) {
                        this.textColorDefault = Color.BLACK;
                    }

                    try {
                        this.textColorSelected = tmpTextColorSelected != null ? Color.parseColor(tmpTextColorSelected) : Color.BLUE;
                    } catch (Exception error) {
                        this.textColorSelected = Color.BLUE;
                    }
                    ((ImageView) findViewById(ViewIds.ivIcon)).setImageDrawable(iconOff);
                    ((TextView) findViewById(ViewIds.tvTitle)).setText(typedArray.getString(2));
                } finally {
                    // Recycling in finally returns the TypedArray even if reading a value throws.
                    typedArray.recycle();
                }
            }
        }

        public final void setBadge(boolean isDisplay) {
            ((ImageView) findViewById(ViewIds.ivDot)).setVisibility(isDisplay ? View.VISIBLE : View.GONE);
        }

        /**
         * Re-applies the 10 sp title size on each call, then shows iconOn with the selected colour
         * or iconOff with the default colour.
         */
        public final void setItemSelected(boolean isSelected, boolean isBadge) {
            TextView tvTitle = (TextView) findViewById(ViewIds.tvTitle);
            ImageView ivIcon = (ImageView) findViewById(ViewIds.ivIcon);
            tvTitle.setTextSize(10f);
            if (isSelected) {
                ivIcon.setImageDrawable(iconOn);
                tvTitle.setTextColor(textColorSelected);
            } else {
                ivIcon.setImageDrawable(iconOff);
                tvTitle.setTextColor(textColorDefault);
            }
        }
    }

    public interface OnBottomMenuBarCallback {
        void onMenuClick(int index);

        void onMenuBadge(int index, boolean isBadge);

        void onMenuNewPosition(int index);
    }
}
