/*
 * Abstract base for the manage-account binding. It holds the sliding tab, toolbar container and
 * view pager handed in by the subclass constructor, and the bindable activity that the subclass
 * setter stores and the toolbar click reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelsania.hklpg.activity.ManageAccountActivity;
import com.pelsania.hklpg.widgets.SlidingTabLayout;

/**
 * Base of the manage-account screen binding (activity_manage_account).
 */
public abstract class ActivityManageAccountBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout slidingTab;
    @NonNull
    public final Toolbar container;
    @NonNull
    public final ViewPager vpManageAccount;
    @Bindable
    public ManageAccountActivity activity;

    public ActivityManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout slidingTab
        , Toolbar container
        , ViewPager vpManageAccount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTab = slidingTab;
        this.container = container;
        this.vpManageAccount = vpManageAccount;
    }

    /**
     * Implementations store the activity and request a rebind; setVariable routes id 27 here.
     */
    public abstract void setActivity(@Nullable ManageAccountActivity activity);
}
