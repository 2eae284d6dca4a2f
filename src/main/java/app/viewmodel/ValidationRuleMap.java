package app.viewmodel;

import app.login.ValidationType;

/**
 * Indexed by ordinal at class load, so enum reordering is safe; types not listed read as 0 and hit
 * the switch default.
 */
public final class ValidationRuleMap {
    // Case index of each validation type, used by switches over ValidationType.
    public static final int[] $SwitchMap$app$login$ValidationType = new int[ValidationType.values().length];

    static {
        $SwitchMap$app$login$ValidationType[ValidationType.MANDATORY.ordinal()] = 1;
        $SwitchMap$app$login$ValidationType[ValidationType.PHONE.ordinal()] = 2;
        $SwitchMap$app$login$ValidationType[ValidationType.METER_NUMBER.ordinal()] = 3;
        $SwitchMap$app$login$ValidationType[ValidationType.ACCOUNT_NUMBER.ordinal()] = 4;
    }
}
