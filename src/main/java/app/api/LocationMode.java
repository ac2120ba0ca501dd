/*
 * Maps wire values to location modes: 1 is PRECISE and 2 is HOURLY.
 */
package app.api;

public enum LocationMode {
    PRECISE(1),
    HOURLY(2);

    public final int value;

    LocationMode(int value) {
        this.value = value;
    }

    /**
     * Any other value, including 0, returns null.
     */
    public static LocationMode fromValue(int value) {
        if (value != 1) {
            if (value != 2) {
                return null;
            }
            return HOURLY;
        }
        return PRECISE;
    }
}
