package app.util;

/**
 * Hash chaining for value classes: adds one field's hash to the running hash, then multiplies.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Returns (acc + hash of value) * multiplier. */
    public static int mix(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
