package app.ui.contract;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Contract for screens that set up their own toolbar.
 */
public interface ToolbarHost {


    /**
     * @return value of res layout id
     */
    int getToolbarLayoutId();

    /**
     * Sets up the given toolbar.
     */
    void setupToolbar(Toolbar toolbar, View view);

}
