/*
 * Supplies the market promo screen's settings cache: each invoke builds a new SettingsCache bound
 * to the activity, and nothing is cached in this class.
 */
package app.meter.callbacks;

import app.dialog.SettingsCache;
import com.pelsania.hklpg.activity.MarketPromoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarketPromoViewModelProvider extends Lambda implements Function0 {
    public final MarketPromoActivity activity;

    @Override
    public final SettingsCache invoke() {
        return new SettingsCache(this.activity);
    }

    public MarketPromoViewModelProvider(MarketPromoActivity marketPromoActivity) {
        super(0);
        this.activity = marketPromoActivity;
    }
}
