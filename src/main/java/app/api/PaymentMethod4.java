/*
 * Payment methods with the integer codes used on the wire, plus lookups from a code back to the
 * constant.
 */
package app.api;

public enum PaymentMethod4 {

    CASH(1),

    CREDIT_CARD(2),

    PAY_PAL(3),

    TERMINAL(4),

    /**
     * Codes 5 to 9 are not assigned, so the codes run 1 to 4 and then 10 to 24.
     */
    THIRD_PARTY(10),

    WALLET(11),
    CORPORATE_ACCOUNT(12),
    APPLE_PAY(13),
    PIX(14),
    GOPAY(15),
    MTN(16),
    MPESA(17),
    ZAIN_CASH(18),
    FAWRY(19),
    DANA_E_WALLET(20),
    RAHAL(21),
    ORANGE_MONEY(22),
    COUPON(23),
    IDEAL(24),
    ;

    /**
     * The wire code; code holds the same number.
     */
    public final int value;
    /** The name some callers read the value by. */
    public final int code;

    /**
     * Both fields get the one constructor argument, so they can never differ.
     */
    PaymentMethod4(int value) {
        this.value = value;
        this.code = value;
    }

    /** The name some readers use for fromValue. */
    public static PaymentMethod4 fromCode(int code) {
        return fromValue(code);
    }

    public static PaymentMethod4 fromValue(int value) {
        // A switch rather than a scan of values(); any code without a case, such as 7 or 25,
        // returns null, so callers must handle null.
        switch (value) {

            case 1:
                return CASH;

            case 2:
                return CREDIT_CARD;

            case 3:
                return PAY_PAL;

            case 4:
                return TERMINAL;

            case 10:
                return THIRD_PARTY;

            case 11:
                return WALLET;

            case 12:
                return CORPORATE_ACCOUNT;

            case 13:
                return APPLE_PAY;

            case 14:
                return PIX;

            case 15:
                return GOPAY;

            case 16:
                return MTN;

            case 17:
                return MPESA;

            case 18:
                return ZAIN_CASH;

            case 19:
                return FAWRY;

            case 20:
                return DANA_E_WALLET;

            case 21:
                return RAHAL;

            case 22:
                return ORANGE_MONEY;

            case 23:
                return COUPON;
            case 24:
                return IDEAL;

            default:
                return null;
        }
    }
}
