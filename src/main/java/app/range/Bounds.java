package app.range;

/**
 * A range from start to end (app.factory.ProviderFactory kind 17 builds the empty range at 0,
 * Bounds(0, 0)). No caller reads it further (assumed: a plain holder).
 */
public final class Bounds {
    public final int start;
    public final int end;

    public Bounds(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
