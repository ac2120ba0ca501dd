package app.api;

/**
 * An option a car offers (Car.options, OrderDetails.options).
 * Its callers name no constant and branch on none, so the constants carry only their wire code
 * (codes assumed: 1 to 8); a code beyond them reads as null, as for any enum here.
 */
public enum CarOption {

    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    CODE_4(4),
    CODE_5(5),
    CODE_6(6),
    CODE_7(7),
    CODE_8(8),
    ;

    /** The wire code. */
    public final int code;

    CarOption(int code) {
        this.code = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static CarOption fromCode(int code) {
        for (CarOption item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
