/*
 * Kinds of check, used as keys in InputData's validation rule map.
 */
package app.login;

public enum ValidationRule {
    MANDATORY,
    EMAIL,
    PHONE,
    NONE,
    METER_NUMBER,
    ACCOUNT_NUMBER
}
