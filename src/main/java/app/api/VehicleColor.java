/*
 * Four vehicle colour constants, each with an integer value from 1 to 4 that is one more than its
 * ordinal.
 */
package app.api;

public enum VehicleColor {
    BLACK(1),
    WHITE(2),
    RED(3),
    YELLOW(4);
    
    public final int value;

    VehicleColor(int value) {
        this.value = value;
    }
}
