/*
 * Keeps the promotion settings screen in step with two Boolean LiveData values, chosen by id. Id 0
 * stores the push preference in the activity's setting cache as 1 or 0. Id 1 writes the value to
 * Session auto-login. When that value is false, it unchecks and disables the promo switch and dims
 * the location label and push switch to 0.3 alpha; when it is true, it re-enables the promo switch
 * and restores full opacity. Other ids throw.
 */
package unnamed;

import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.core.ViewIds;
import app.databinding.MarketPromoBinding;
import app.login.Session;
import com.pelsania.hklpg.activity.MarketPromoActivity;

public final class MarketPromoObserver<T> implements Observer<T> {
    public final int classId;
    public final Object target;

    @Override
    public final void onChanged(T t) {
        int i = this.classId;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) t;
                Session instance = Session.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) bool, "it");
                Session.setAutoLogin(bool.booleanValue());
                if (!bool.booleanValue()) {
                    // The binding and its switch are null-checked at each step, so a missing
                    // binding skips only the switch steps; the cached views below are looked up
                    // regardless.
                    MarketPromoBinding binding = MarketPromoActivity.getBinding((MarketPromoActivity) this.target);
                    if (binding != null) {
                        Switch promoSwitch = binding.promoSwitch;
                        if (promoSwitch != null) {
                            promoSwitch.setChecked(false);
                        }
                    }
                    MarketPromoBinding binding2 = MarketPromoActivity.getBinding((MarketPromoActivity) this.target);
                    if (binding2 != null) {
                        Switch promoSwitch2 = binding2.promoSwitch;
                        if (promoSwitch2 != null) {
                            promoSwitch2.setEnabled(false);
                        }
                    }
                    TextView textView = (TextView) ((MarketPromoActivity) this.target).findCachedView(ViewIds.tvLocationlabel);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView, "tvLocationlabel");
                    // The label and push switch are only dimmed here; the push switch is not
                    // disabled.
                    textView.setAlpha(0.3f);
                    Switch pushSwitch = (Switch) ((MarketPromoActivity) this.target).findCachedView(ViewIds.swPush);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) pushSwitch, "swPush");
                    pushSwitch.setAlpha(0.3f);
                } else {
                    // Enabling does not restore the checked state, so a switch unchecked on the
                    // false path stays unchecked until the user turns it on.
                    MarketPromoBinding binding3 = MarketPromoActivity.getBinding((MarketPromoActivity) this.target);
                    if (binding3 != null) {
                        Switch promoSwitch3 = binding3.promoSwitch;
                        if (promoSwitch3 != null) {
                            promoSwitch3.setEnabled(true);
                        }
                    }
                    TextView textView2 = (TextView) ((MarketPromoActivity) this.target).findCachedView(ViewIds.tvLocationlabel);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "tvLocationlabel");
                    textView2.setAlpha(1.0f);
                    Switch pushSwitch2 = (Switch) ((MarketPromoActivity) this.target).findCachedView(ViewIds.swPush);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) pushSwitch2, "swPush");
                    pushSwitch2.setAlpha(1.0f);
                }
            } else {
                throw null;
            }
        } else {
            Boolean isEnabled = (Boolean) t;
            // The cache takes an int flag, 1 for enabled and 0 for disabled; a null value throws
            // at this check.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) isEnabled, "isEnabled");
            if (isEnabled.booleanValue()) {
                MarketPromoActivity.getSettingCache((MarketPromoActivity) this.target).setPushEnable(1);
            } else {
                MarketPromoActivity.getSettingCache((MarketPromoActivity) this.target).setPushEnable(0);
            }
        }
    }

    public MarketPromoObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }
}
