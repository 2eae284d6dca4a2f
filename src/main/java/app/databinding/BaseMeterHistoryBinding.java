/*
 * Abstract view-binding holder for a meter-history row. It has four text views (created time,
 * estate name, name and reported reading) and one @Bindable MeterHistory slot, which a subclass
 * fills and then copies into those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseMeterHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView createdAtText;
    @NonNull
    public final android.widget.TextView estateNameText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView readingText;
    @Bindable
    public com.pelsania.hklpg.http.repository.MeterHistory mMeterHistory;
    /**
     * The four text views are stored in the order they are passed, each under its parameter name.
     */
    public BaseMeterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView createdAtText
        , android.widget.TextView estateNameText
        , android.widget.TextView nameText
        , android.widget.TextView readingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdAtText = createdAtText;
        this.estateNameText = estateNameText;
        this.nameText = nameText;
        this.readingText = readingText;
    }
  /* flag mapping
        flag 0 (0x1L): meterHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
