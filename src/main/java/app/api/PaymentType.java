/*
 * Lists the payment methods together with the integer code each one is sent as, and maps a
 * received code back to its constant.
 */
package app.api;

public enum PaymentType {
    BY_CARD(1),
    BY_NATIVE_APPLE_PAY(2),
    BY_PIX(3),
    BY_GOPAY(4),
    BY_MTN(5),
    BY_STRIPE_APPLE_PAY(6),
    BY_MPESA(7),
    BY_ZAIN_CASH(8),
    BY_FAWRY(9),
    BY_DANA_E_WALLET(10),
    BY_RAHAL(11),
    BY_ORANGE_MONEY(12),
    BY_IDEAL(13);

    /**
     * Codes run from 1 to 13 in declaration order, so each code equals ordinal() + 1.
     */
    public final int code;

    private PaymentType(int code) {
        this.code = code;
    }

    /**
     * Returns null for any code outside 1 to 13, such as 0 or 14. A new constant needs a case here
     * as well as an entry in the list above.
     */
    public static PaymentType fromCode(int n) {
        switch (n) {
            default: {
                return null;
            }
            case 13: {
                return BY_IDEAL;
            }
            case 12: {
                return BY_ORANGE_MONEY;
            }
            case 11: {
                return BY_RAHAL;
            }
            case 10: {
                return BY_DANA_E_WALLET;
            }
            case 9: {
                return BY_FAWRY;
            }
            case 8: {
                return BY_ZAIN_CASH;
            }
            case 7: {
                return BY_MPESA;
            }
            case 6: {
                return BY_STRIPE_APPLE_PAY;
            }
            case 5: {
                return BY_MTN;
            }
            case 4: {
                return BY_GOPAY;
            }
            case 3: {
                return BY_PIX;
            }
            case 2: {
                return BY_NATIVE_APPLE_PAY;
            }
            // Case 1 falls out of the switch to the BY_CARD return.
            case 1:
        }
        return BY_CARD;
    }
}
