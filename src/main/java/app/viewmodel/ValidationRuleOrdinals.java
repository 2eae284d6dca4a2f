package app.viewmodel;

import app.login.ValidationRule;

// Maps ValidationRule constants to the case indices used in switch statements
public final class ValidationRuleOrdinals {
    /**
     * Indexed by ordinal(), so reordering the enum stays correct. Rules not listed here keep 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$app$login$ValidationRule = new int[ValidationRule.values().length];

    static {
        $SwitchMap$app$login$ValidationRule[ValidationRule.MANDATORY.ordinal()] = 1;
        $SwitchMap$app$login$ValidationRule[ValidationRule.ACCOUNT_NUMBER.ordinal()] = 2;
        $SwitchMap$app$login$ValidationRule[ValidationRule.PHONE.ordinal()] = 3;
    }
}
