package sampling;

/**
 * A seeded shuffler of a rule list (FareRule.rng): the seed is the number of orders the list can
 * take (SeedTable), 1 for the shared instance.
 */
public final class Shuffler {

    public static final Shuffler DEFAULT = new Shuffler(1L);

    public final long seed;

    public Shuffler(long seed) {
        this.seed = seed;
    }
}
