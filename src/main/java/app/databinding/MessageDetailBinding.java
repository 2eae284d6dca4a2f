/*
 * Declares the message detail binding's shared parts: the toolbar, and two bindable variables, the
 * detail activity and a MessageDetail used as view model, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.message.MessageDetail;
import com.pelsania.hklpg.activity.MessageDetailActivity;

public abstract class MessageDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public MessageDetailActivity mActivity;
    @Bindable
    public MessageDetail mViewModel;

    /**
     * Only the toolbar is kept; the container and the button passed in are dropped.
     */
    public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, android.widget.Button theBtnButton, androidx.appcompat.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolBar;
    }
    public abstract void setActivity(@Nullable MessageDetailActivity MessageDetailActivity);
    public abstract void setViewModel(@Nullable MessageDetail MessageDetail);
}
