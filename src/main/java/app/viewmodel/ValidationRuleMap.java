/*
 * Maps each ValidationRule to a small case number through its ordinal, so code can switch on the
 * rule by index.
 */
package app.viewmodel;

import app.login.ValidationRule;

public final class ValidationRuleMap {
    // Case index of each validation type, used by switches over ValidationRule.
    public static final int[] $SwitchMap$app$login$ValidationType = new int[ValidationRule.values().length];

    static {
        // Only these four rules get cases 1 to 4. Any other ValidationRule keeps the int array's
        // default of 0.
        $SwitchMap$app$login$ValidationType[ValidationRule.MANDATORY.ordinal()] = 1;
        $SwitchMap$app$login$ValidationType[ValidationRule.PHONE.ordinal()] = 2;
        $SwitchMap$app$login$ValidationType[ValidationRule.METER_NUMBER.ordinal()] = 3;
        $SwitchMap$app$login$ValidationType[ValidationRule.ACCOUNT_NUMBER.ordinal()] = 4;
    }
}
