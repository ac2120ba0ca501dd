package app.api;

/** Kind of server object a dispose message names (ApiDisposeObject field 2; code 5 is read as unknown). Each constant carries its wire code, the number the message reads and writes. */
public enum ObjectType {
    OFFER(1),
    ORDER(2),
    DRIVER(3),
    DISPATCHER(4),
    PAYMENT_ACCOUNT(6),
    PROPOSAL(7),
    REFERRAL(8),
    COUPON(9),
    RADAR_DRIVER(10),
    MERCHANT(11),
    NOTIFICATION(12);

    public final int code;

    ObjectType(int code) {
        this.code = code;
    }
}
