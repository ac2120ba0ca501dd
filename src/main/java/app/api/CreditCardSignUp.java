package app.api;

/**
 * How a brand or region asks for a credit card at sign-up (BrandConfigUpdatedEvent, RegionInfo).
 * Its callers name no constant and branch on none, so the constants carry only their wire code
 * (codes assumed: 1 to 3); a code beyond them reads as null, as for any enum here.
 */
public enum CreditCardSignUp {

    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    ;

    /** The wire code. */
    public final int code;

    CreditCardSignUp(int code) {
        this.code = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static CreditCardSignUp fromCode(int code) {
        for (CreditCardSignUp item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
