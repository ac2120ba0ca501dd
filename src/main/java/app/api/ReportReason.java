package app.api;

/**
 * Why a driver reports an order as unpaid; wire codes 1 and 2 (DriverUnpaidReportMessage maps any
 * other code to no reason).
 */
public enum ReportReason {

    WRONG_PRICE(1),
    NO_FUNDS(2),
    ;

    public final int code;

    ReportReason(int code) {
        this.code = code;
    }

}
