/*
 * Holds one form input: its live text, an edit-mode flag, the current error message, a validity
 * flag and an ordered map from validation rules to messages. Both extra constructors funnel into
 * the five-argument one, and equals, hashCode and toString cover all five fields.
 */
package app.login;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class InputData extends BaseObservable {

    public MutableLiveData<String> text;

    public MutableLiveData<Boolean> editMode;

    public String error;

    public boolean valid;

    /**
     * Insertion-ordered, so rules are kept in the order they were added.
     */
    public LinkedHashMap<ValidationRule, String> validationRules;

    public final MutableLiveData<String> getText() {
        return this.text;
    }

    public final MutableLiveData<Boolean> getEditMode() {
        return this.editMode;
    }

    public final String getError() {
        return this.error;
    }


    public final boolean isValid() {
        return this.valid;
    }


    public InputData(MutableLiveData text, String error, boolean valid, MutableLiveData editMode, LinkedHashMap validationRules) {
        this.text = text;

        this.error = error;
        this.valid = valid;
        this.editMode = editMode;
        this.validationRules = validationRules;
    }


    /**
     * Kotlin's default-argument form: each set bit of mask (1 text, 2 error, 4 valid, 8 editMode,
     * 16 validationRules) takes that argument's default instead of the one passed.
     */
    public InputData(MutableLiveData text, String error, boolean valid, MutableLiveData editMode, LinkedHashMap validationRules, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) gets a fresh empty text holder and valid true, while
        // error, editMode and rules are taken as passed; a defaulted editMode starts out true.
        this((mask & 1) != 0 ? new MutableLiveData<String>() : text, (mask & 2) != 0 ? null : error, (mask & 4) != 0 || valid,
                (mask & 8) != 0 ? new MutableLiveData<Boolean>(true) : editMode,
                (mask & 16) != 0 ? new LinkedHashMap<ValidationRule, String>() : validationRules);
    }

    public InputData() {
        this(new MutableLiveData<String>(), null, true, new MutableLiveData<Boolean>(), new LinkedHashMap<ValidationRule, String>());
        // The editMode holder is created empty, so it is set to true here to match the masked
        // default.
        this.editMode.setValue(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InputData) {
                InputData other = (InputData) o;
                // The text and editMode holders are compared as objects with Objects.equals, not
                // by the values they currently hold.
                if (Objects.equals(text, other.text) && Objects.equals(error, other.error) && valid == other.valid
                        && Objects.equals(editMode, other.editMode) && Objects.equals(validationRules, other.validationRules)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields as equals with the usual factor 31, treating null as 0, so
        // equal objects hash alike.
        int result = text != null ? text.hashCode() : 0;
        result = result * 31 + (error != null ? error.hashCode() : 0);
        result = result * 31 + (valid ? 1 : 0);
        result = result * 31 + (editMode != null ? editMode.hashCode() : 0);
        return result * 31 + (validationRules != null ? validationRules.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("InputData(text=").append(text).append(", error=").append(error)
                .append(", valid=").append(valid).append(", editMode=").append(editMode).append(", validationRules=")
                .append(validationRules).append(")").toString();
    }
}
