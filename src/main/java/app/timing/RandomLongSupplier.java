/*
 * Supplies random boxed longs between fixed bounds, using the ThreadLocalRandom captured when the
 * object is built.
 */
package app.timing;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class RandomLongSupplier implements Supplier {

    public final long min;

    public final long span;

    public final ThreadLocalRandom random;

    public RandomLongSupplier(long min, long max) {
        this.random = ThreadLocalRandom.current();
        this.min = min;
        // max must not be below min. Otherwise the bound passed to nextLong is not positive, and
        // get throws IllegalArgumentException.
        this.span = max - min;
    }

    // Uniform value in [min, max], both ends included.
    @Override
    public final Object get() {
        // Adding 1 makes max reachable. For min 5 and max 8, span is 3 and offsets run from 0 to
        // 3, which gives values 5 to 8.
        long offset = (long) this.random.nextLong(this.span + 1);
        return Long.valueOf(this.min + offset);
    }
}
