/*
 * Order failure codes with their integer wire values, plus static lookups from an integer back to
 * a constant. The codes run from 0 to 26 with 20 absent, so a constant's ordinal matches its code
 * only up to 19.
 */
package app.api;

public enum OrderErrorCode {
    UNKNOWN_ERROR(0),
    CORPORATE_ACCOUNT_IS_NOT_AVAILABLE(1),
    CANCELLATION_FEE_NOT_CONFIRMED(2),
    DOES_NOT_SATISFY_CANCELLATION_POLICY(3),
    CANT_ASSIGN_MANUAL_DRIVER(4),
    DRIVER_WAS_NOT_PROPOSED_ON_PRE_OFFER(5),
    PAYMENT_METHOD_TYPES_WAS_NOT_SPECIFIED(6),
    PAYMENT_METHOD_TYPES_NOT_ALLOWED_BY_OPERATOR(7),
    VEHICLE_TYPES_NOT_ALLOWED_BY_OPERATOR(8),
    SPECIAL_PRICE_OR_DISCOUNT_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR(9),
    SPECIAL_TARIFF_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR(10),
    SPECIAL_PRICE_CAN_NOT_BE_USED_WITH_PREPARED_TARIFF(11),
    NO_DESTINATION_POINT_FOR_PREPAID_ORDER(12),
    NOT_VALID_COMPANY_ID(13),
    TOO_MANY_WAYPOINTS(14),
    AUTHOR_PROFILE_HAS_NO_ACCESS(15),
    AUTHOR_PROFILE_IS_RESTRICTED(16),
    BRAND_NOT_FOUND(17),
    TARIFF_NOT_FOUND(18),
    MORE_THAN_ONE_CORPORATE_ACCOUNT_PAYMENT_METHODS(19),
    /**
     * Code 20 is skipped, so from here on the ordinal is one less than the code.
     * NO_VALID_PREPARED_ORDER_DATA has ordinal 20 but code 21, so use code or value, not
     * ordinal().
     */
    NO_VALID_PREPARED_ORDER_DATA(21),
    CUSTOMER_WALLET_HAS_DEBT(22),
    PRE_AUTH_FAILED_INSUFFICIENT_FUNDS(23),
    PRE_AUTH_FAILED_WITHDRAWAL_LIMIT_EXCEEDED(24),
    PRE_AUTH_FAILED_COMMON(25),
    PRE_AUTH_FAILED_3DS_REQUIRED(26);
    
    /**
     * The wire value given in the constructor; it equals value for every constant.
     */
    public final int code;
    /** The same wire code, under the name the operator order responses read it by. */
    public final int value;

    OrderErrorCode(int code) {
        this.code = code;
        this.value = code;
    }

    /** fromCode under the names the operator order responses call it by. */
    public static OrderErrorCode fromValue(int code) {
        return fromCode(code);
    }

    /**
     * Another alias that only delegates to fromCode.
     */
    public static OrderErrorCode fromNumber(int code) {
        return fromCode(code);
    }

    /** Returns the constant for a wire code, or null if the code is unknown. */
    public static OrderErrorCode fromCode(int code) {
        // Explicit cases tie the mapping to the code rather than the ordinal. fromCode(21) returns
        // NO_VALID_PREPARED_ORDER_DATA, while 20, 27 or any negative code returns null, which
        // callers must handle.
        switch (code) {
            case 0:
                return UNKNOWN_ERROR;
            case 1:
                return CORPORATE_ACCOUNT_IS_NOT_AVAILABLE;
            case 2:
                return CANCELLATION_FEE_NOT_CONFIRMED;
            case 3:
                return DOES_NOT_SATISFY_CANCELLATION_POLICY;
            case 4:
                return CANT_ASSIGN_MANUAL_DRIVER;
            case 5:
                return DRIVER_WAS_NOT_PROPOSED_ON_PRE_OFFER;
            case 6:
                return PAYMENT_METHOD_TYPES_WAS_NOT_SPECIFIED;
            case 7:
                return PAYMENT_METHOD_TYPES_NOT_ALLOWED_BY_OPERATOR;
            case 8:
                return VEHICLE_TYPES_NOT_ALLOWED_BY_OPERATOR;
            case 9:
                return SPECIAL_PRICE_OR_DISCOUNT_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR;
            case 10:
                return SPECIAL_TARIFF_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR;
            case 11:
                return SPECIAL_PRICE_CAN_NOT_BE_USED_WITH_PREPARED_TARIFF;
            case 12:
                return NO_DESTINATION_POINT_FOR_PREPAID_ORDER;
            case 13:
                return NOT_VALID_COMPANY_ID;
            case 14:
                return TOO_MANY_WAYPOINTS;
            case 15:
                return AUTHOR_PROFILE_HAS_NO_ACCESS;
            case 16:
                return AUTHOR_PROFILE_IS_RESTRICTED;
            case 17:
                return BRAND_NOT_FOUND;
            case 18:
                return TARIFF_NOT_FOUND;
            case 19:
                return MORE_THAN_ONE_CORPORATE_ACCOUNT_PAYMENT_METHODS;
            case 21:
                return NO_VALID_PREPARED_ORDER_DATA;
            case 22:
                return CUSTOMER_WALLET_HAS_DEBT;
            case 23:
                return PRE_AUTH_FAILED_INSUFFICIENT_FUNDS;
            case 24:
                return PRE_AUTH_FAILED_WITHDRAWAL_LIMIT_EXCEEDED;
            case 25:
                return PRE_AUTH_FAILED_COMMON;
            case 26:
                return PRE_AUTH_FAILED_3DS_REQUIRED;
            default:
                return null;
        }
    }
}
