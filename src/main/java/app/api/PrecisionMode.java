/*
 * Two precision modes, PRECISE and HOURLY, with integer values 1 and 2.
 */
package app.api;

public enum PrecisionMode {
    PRECISE(1),
    HOURLY(2);
    
    public final int value;

    private PrecisionMode(int i) {
        this.value = i;
    }
}
