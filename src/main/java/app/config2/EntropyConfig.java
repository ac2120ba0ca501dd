package app.config2;

/**
 * A subchannel's entropy settings, taken from its scheme's EntropyConfigScheme (app.actions2.
 * Subchannel): the padding text (trash, may be null) and the ping jitter (0 when the scheme has
 * none).
 */
public final class EntropyConfig {
    public final String trash;
    public final long pingJitter;

    public EntropyConfig(String trash, long pingJitter) {
        this.trash = trash;
        this.pingJitter = pingJitter;
    }
}
