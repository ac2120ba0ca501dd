/*
 * Four charge timings, each carrying an int value from 0 to 3.
 */
package app.api;

public enum ChargeTiming {
    ALWAYS(0),
    AFTER_STARTED(1),
    AFTER_FINISHED(2),
    AT_MANUAL_PAYMENT(3);

    public final int value;

    ChargeTiming(final int value) {
        this.value = value;
    }
}
