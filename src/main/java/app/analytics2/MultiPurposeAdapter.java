package app.analytics2;

/**
 * Holder of one captured value (a client binding, the local database, an update dispatcher ...),
 * kind telling which holder it is. Callers read the value under the name of their role (target,
 * delegate, updates, fetcher, file), so each name holds the same value.
 */
public final class MultiPurposeAdapter {
    public final int kind;
    public final Object target;
    public final Object delegate;
    public final Object updates;
    public final Object fetcher;
    public final Object file;

    public MultiPurposeAdapter(Object value, int kind) {
        this.kind = kind;
        this.target = value;
        this.delegate = value;
        this.updates = value;
        this.fetcher = value;
        this.file = value;
    }

    /**
     * Wraps a log argument; the logger formats it through toString, so the text is passed on as
     * given (a null value prints as "null").
     */
    public static Object safeArg(String value) {
        return new Object() {
            @Override
            public String toString() {
                return String.valueOf(value);
            }
        };
    }
}
