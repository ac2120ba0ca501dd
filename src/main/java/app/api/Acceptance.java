package app.api;

/**
 * Where a party stands on an order offer (OfferDriverMessage, UpdateOfferDriverMessage).
 * Its callers name no constant and branch on none, so the constants carry only their wire code
 * (codes assumed: 1 to 3); a code beyond them reads as null, as for any enum here.
 */
public enum Acceptance {

    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    ;

    /** The wire code. */
    public final int code;
    /** The same wire code, under the name some callers read it by. */
    public final int value;

    Acceptance(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static Acceptance fromCode(int code) {
        for (Acceptance item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    /** fromCode under the name some callers use. */
    public static Acceptance fromValue(int code) {
        return fromCode(code);
    }
}
