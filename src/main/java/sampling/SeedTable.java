package sampling;

import java.util.Random;

/**
 * Seeds for a rule list's shuffler, by list size: n! for n = 0..20, the number of orders a list of
 * n rules can take (20! is the largest factorial a long holds; FareRule reads no further).
 */
public final class SeedTable {

    public static final long[] seeds = new long[21];

    /** Shared source for lists too long for the table. */
    public static final Random random = new Random();

    static {
        seeds[0] = 1L;
        for (int n = 1; n < seeds.length; n++) {
            seeds[n] = seeds[n - 1] * n;
        }
    }

    private SeedTable() {
    }
}
