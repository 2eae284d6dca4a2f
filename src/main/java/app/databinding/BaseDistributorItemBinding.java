/*
 * Abstract view-binding holder for one distributor list item. It keeps the root frame and the
 * address and title text views. It also has two @Bindable slots, a Distributor and a Boolean
 * bookmarked flag, which a subclass writes and then reads when it rebinds those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseDistributorItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    public com.pelsania.hklpg.http.repository.DistributorList.Distributor mDistributor;
    @Bindable
    public java.lang.Boolean mBookmarked;
    /**
     * The root frame keeps its name as a field, txtDistributorAddress is stored as addressText,
     * and txtDistributorTitle is stored as titleText.
     */
    public BaseDistributorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bookmarkBtn
        , android.widget.FrameLayout rootLayout
        , android.widget.ImageView ivNoResult
        , android.widget.LinearLayout layoutMapItem
        , androidx.constraintlayout.widget.ConstraintLayout layoutMapItemNoResult
        , android.widget.TextView tvDistance
        , android.widget.TextView txtDistributorAddress
        , android.widget.TextView txtDistributorTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.addressText = txtDistributorAddress;
        this.titleText = txtDistributorTitle;
    }
  /* flag mapping
        flag 0 (0x1L): distributor
        flag 1 (0x2L): bookmarked
        flag 2 (0x4L): null
    flag mapping end*/
}
