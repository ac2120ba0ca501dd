/*
 * Holds a list of entries, a fallback strategy and a multiplier, plus an optional seeded Shuffler
 * that is created only when replay is allowed.
 */
package fare;

import app.policy.FallbackStrategy;

import sampling.SeedTable;
import sampling.Shuffler;

import java.util.List;
import java.util.Random;

public final class FareRule {

    public final List rules;
    public final Shuffler rng;
    public final FallbackStrategy priceRange;
    public final float multiplier;

    public final Random random = new Random();

    public FareRule(final List rules,
                     final FallbackStrategy priceRange,
                     boolean isReplayAllowed,
                     float multiplier) {
        if (isReplayAllowed) {
            // The shared instance is read here but its value is not used
            Object sharedInstance = Shuffler.DEFAULT;
            long seed;
            int size = rules.size();
            // Lists of up to 20 entries take their seed from SeedTable.seeds by size (5 entries
            // use seeds[5]), so that table needs at least 21 slots; larger lists all use seed 1.
            if (size <= 20) {
                seed = SeedTable.seeds[size];
            } else {
                Random sharedRandom = SeedTable.random;
                seed = 1;
            }

            this.rng = new Shuffler(seed);
        } else {
            this.rng = null;
        }

        this.rules = rules;
        this.priceRange = priceRange;
        this.multiplier = multiplier;
    }
}
