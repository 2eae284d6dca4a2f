/*
 * Declares the market promotion binding's shared parts: one switch, the toolbar, and two bindable
 * variables, the view model and the activity, each with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.PushNotificationViewModel;
import com.pelsania.hklpg.activity.MarketPromoActivity;

public abstract class MarketPromoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Switch promoSwitch;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public PushNotificationViewModel mViewModel;
    @Bindable
    public MarketPromoActivity mActivity;

    public MarketPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llPushBox, android.widget.Switch pushSwitch, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvLocationlabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // promoSwitch takes the argument named pushSwitch. ActivityMarketPromoBinding passes slot
        // 3 here, while its own pushSwitch field is slot 2. llPushBox and tvLocationlabel are not
        // kept.
        this.promoSwitch = pushSwitch;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable PushNotificationViewModel viewModel);
    public abstract void setActivity(@Nullable MarketPromoActivity MarketPromoActivity);
}
