/*
 * Lists three fare estimate kinds, each carrying a fixed integer code of 0, 1 or 2.
 */
package app.api;

public enum FareEstimateType {
    MINIMUM(0),
    ESTIMATED(1),
    FIXED_ESTIMATED(2);
    
    public final int code;

    private FareEstimateType(int code) {
        this.code = code;
    }
}
