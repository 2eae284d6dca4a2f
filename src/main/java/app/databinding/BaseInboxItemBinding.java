/*
 * Abstract view-binding holder for a swipeable inbox row. It keeps the SwipeLayout and one
 * @Bindable Inbox slot that a subclass sets and then reads while rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseInboxItemBinding extends ViewDataBinding {
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipeLayout;
    @Bindable
    public com.pelsania.hklpg.http.repository.InboxList.Inbox mInbox;
    /**
     * The swipe layout arrives as the fifth view argument and is stored under the same name once
     * the ViewDataBinding constructor has run.
     */
    public BaseInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomWrapper
        , android.widget.ImageView inboxImage
        , android.widget.LinearLayout surfaceView
        , android.widget.LinearLayout swipeBottomDeleteLayout
        , com.daimajia.swipe.SwipeLayout swipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
    }
  /* flag mapping
        flag 0 (0x1L): inbox
        flag 1 (0x2L): null
    flag mapping end*/
}
