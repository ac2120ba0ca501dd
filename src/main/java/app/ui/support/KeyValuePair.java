package app.ui.support;

/**
 * Immutable pair of a string key and a string value, stored exactly as given.
 */
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key0, String value0) {
        this.key = key0;
        this.value = value0;
    }
}
