package app.api;

/**
 * An order's stage. Codes assumed (no caller shows them): numbered 1.. in ordinal order,
 * the ordinals fixed by the callers' ordinal switches (OrderBooking.findStatusChange folds 3, 6, 9, 14-17,
 * 19, 22-23 into a neighbour; TaximeterControl times ordinals 20, 21 = ARRIVED and 24 = TRANSFERRING);
 * cancelled stages first, then finished, then the running ones in trip order.
 */
public enum OrderStage {

    CANCELLED_BY_DISPATCHER(1),
    CANCELLED_BY_DRIVER(2),
    CANCELLED_NO_PASSENGER(3),
    /** Named by no caller; OrderBooking.findStatusChange reads it as CANCELLED_NO_PASSENGER. */
    STAGE_4(4),
    CANCELLED_DECIDED_NOT_TO_GO(5),
    CANCELLED_DRIVER_OFFLINE(6),
    /** Named by no caller; OrderBooking.findStatusChange reads it as CANCELLED_DRIVER_OFFLINE. */
    STAGE_7(7),
    CANCELLED_NO_TAXI(8),
    CANCELLED_SEARCH_EXCEEDED(9),
    /** Named by no caller; OrderBooking.findStatusChange reads it as CANCELLED_SEARCH_EXCEEDED. */
    STAGE_10(10),
    FINISHED_PAID(11),
    FINISHED_UNPAID(12),
    /** Named by no caller; holds its ordinal so that the ones after it keep theirs. */
    STAGE_13(13),
    SEARCH(14),
    /** Named by no caller; OrderBooking.findStatusChange reads it as SEARCH. */
    STAGE_15(15),
    /** Named by no caller; OrderBooking.findStatusChange reads it as SEARCH. */
    STAGE_16(16),
    /** Named by no caller; OrderBooking.findStatusChange reads it as SEARCH. */
    STAGE_17(17),
    /** Named by no caller; OrderBooking.findStatusChange reads it as SEARCH. */
    STAGE_18(18),
    ASSIGNED(19),
    /** Named by no caller; OrderBooking.findStatusChange reads it as STARTED. */
    STAGE_20(20),
    STARTED(21),
    ARRIVED(22),
    /** Named by no caller; OrderBooking.findStatusChange reads it as ARRIVED. */
    STAGE_23(23),
    /** Named by no caller; OrderBooking.findStatusChange reads it as ARRIVED. */
    STAGE_24(24),
    TRANSFERRING(25),
    REVIEW_SUMMARY(26),
    PAYMENT(27),
    ;

    /** The wire code. */
    public final int code;
    /** The same wire code, under the name some callers read it by. */
    public final int value;

    OrderStage(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static OrderStage fromCode(int code) {
        for (OrderStage item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }

    /** fromCode under the name some callers use. */
    public static OrderStage fromValue(int code) {
        return fromCode(code);
    }
}
