/*
 * Two unit systems with wire codes 1 and 2; fromCode returns null for any other code.
 */
package app.model3;

public enum DistanceUnit {
    METRIC(1),
    IMPERIAL(2);
    

    public final int code;

    private DistanceUnit(int code) {
        this.code = code;
    }

    public static DistanceUnit fromCode(int code) {
        if (code != 1) {
            if (code != 2) {
                return null;
            }
            return IMPERIAL;
        }
        return METRIC;
    }
}
