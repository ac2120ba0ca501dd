/*
 * OPEN carries code 1 and CLOSED code 0, so code and ordinal differ.
 */
package app.api;

public enum OpenClosedState {
    OPEN(1),
    CLOSED(0);

    public final int code;

    OpenClosedState(int In) {
        this.code = In;
    }
}
