package app.model3;

/**
 * Location sources, each carrying an integer code; 2 is unused.
 */
public enum LocationProvider {
    GPS(0),
    NETWORK(1),
    UNDEFINED(3),
    ADDRESS(4),
    FUSED(5);

    public final int code;

    private LocationProvider(int code) {
        this.code = code;
    }
}
