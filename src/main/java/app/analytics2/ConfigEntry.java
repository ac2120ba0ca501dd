/*
 * Holds a gb.Config together with a label and a time in milliseconds, all set once by the
 * constructor in public final fields.
 */
package app.analytics2;

/**
 * Contains a configuration instance and associated metadata.
 */
public final class ConfigEntry {
    public final gb.Config config;
    public final String label;
    public final long timestampMillis;

    public ConfigEntry(gb.Config config, String label, long timestampMillis) {
        this.config = config;
        this.label = label;
        this.timestampMillis = timestampMillis;
    }
}
