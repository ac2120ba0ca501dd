package prefs;

/**
 * A boolean flag kept in a key-value store under a key (MapLayer's traffic flag): value holds the
 * current state, false until a stored "true" is read; store and key may stay null, and then the
 * flag is neither read nor written.
 */
public final class StoredFlag {
    public final int kind;
    public Object store;
    public Object key;
    public boolean value;

    public StoredFlag(int kind) {
        this.kind = kind;
    }
}
