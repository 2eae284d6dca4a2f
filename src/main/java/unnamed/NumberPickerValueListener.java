/*
 * Copies a NumberPicker's current value into a shared Kotlin Ref.IntRef on every change, so code
 * holding the same ref can read the latest pick. Ids 0, 1 and 2 behave the same, and other ids
 * throw. The value is read from the picker itself, not from the new-value argument.
 */
package unnamed;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Ref;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int classId;
    public final Object valueRef;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
                Ref.IntRef selectedValue = (Ref.IntRef) this.valueRef;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) numberPicker, "numberPicker");
                selectedValue.element = numberPicker.getValue();
                return;
            default:
                throw null;
        }
    }

    public NumberPickerValueListener(int i, Object obj) {
        this.classId = i;
        this.valueRef = obj;
    }
}
