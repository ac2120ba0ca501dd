/*
 * ERROR carries the code -1 and comes first, so code cannot be taken from ordinal.
 */
package app.api;

public enum ResultCode {
    ERROR(-1),
    OK(0),
    CARD_HAS_ACTIVE_PAYMENTS(1);

    public final int code;

    private ResultCode(int In) {
        this.code = In;
    }
}
