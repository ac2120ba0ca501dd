/*
 * Car update outcomes, each with an integer code; REQUEST_FAILED jumps to 100.
 */
package app.api;

public enum CarUpdateStatus {
    UPDATED(0),
    NOT_ALLOWED(1),
    INVALID_CAR_MODEL(2),
    REQUEST_FAILED(100);
    
    public final int code;

    CarUpdateStatus(int code) {
        this.code = code;
    }
}
