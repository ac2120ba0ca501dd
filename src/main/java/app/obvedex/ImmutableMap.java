package app.obvedex;

/** A read-only map, as its key and entry sets read it: the value of a key, null for none. */
public abstract class ImmutableMap {

    public abstract Object get(Object key);
}
