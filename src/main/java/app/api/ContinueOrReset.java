/*
 * Two-value choice, CONTINUE or RESET, each carrying a fixed integer code.
 */
package app.api;

public enum ContinueOrReset {
    CONTINUE(1),
    RESET(2);
    
    public final int code;

    private ContinueOrReset(int code) {
        this.code = code;
    }
}
