package app.api;

/**
 * Where a party stands on an order offer (OfferDriverMessage, UpdateOfferDriverMessage's
 * passenger and driver acceptance). Its readers name NONE (OfferBooking.isAssigned: the driver's
 * acceptance not yet shown) and ACCEPTED (the passenger took the offer); the third constant is
 * named by none. Codes assumed: 1 to 3 in that order; a code beyond them reads as null, as for any
 * enum here.
 */
public enum Acceptance {

    NONE(1),
    ACCEPTED(2),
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
