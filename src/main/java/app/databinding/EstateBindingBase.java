/*
 * Holds the three bindable inputs of an estate row: an estate id, an availability flag and an
 * estate detail. EstateItemBinding writes these fields in its setters and reads them when binding.
 */
package app.databinding;

import android.view.View;

public abstract class EstateBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    public Integer mEstateId;
    @androidx.databinding.Bindable
    public Boolean mAvailable;
    @androidx.databinding.Bindable
    public com.pelsania.hklpg.http.repository.Estate.EstateDetail mEstateDetail;

    public EstateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
