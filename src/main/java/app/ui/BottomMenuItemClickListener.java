package app.ui;

import android.view.View;

import com.pelsania.hklpg.widgets.BottomMenuBar;

/**
 * Click on the bottom-menu item at index; passed on to the bar's callback, if one is set.
 */
public final class BottomMenuItemClickListener implements View.OnClickListener {
    public final BottomMenuBar bar;
    public final int index;

    public BottomMenuItemClickListener(BottomMenuBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        BottomMenuBar.OnBottomMenuBarCallback callback = BottomMenuBar.getOnBottomMenuBarCallback(bar);
        if (callback != null) {
            callback.onMenuClick(index);
        }
    }
}
