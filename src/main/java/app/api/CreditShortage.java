/*
 * Has a single constant and, unlike the other enums here, carries no numeric code.
 */
package app.api;

public enum CreditShortage {
    NOT_ENOUGH_CREDIT;

    private CreditShortage() {
    }
}
