/*
 * Enumerates four order failure constants, each holding a fixed integer value from 1 to 4.
 */
package app.api;

public enum OrderFailureReason {
    COMPANY_NOT_MATCH(1),
    DRIVER_NOT_ASSIGNED(2),
    ORDER_NOT_BEEN_STARTED_YET(3),
    ORDER_NOT_FOUND(4);

    public final int value;

    OrderFailureReason(int value) {
        this.value = value;
    }

}
