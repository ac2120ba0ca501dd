package g8;

/**
 * The driver map's heatmap state, as DriverMainPresenter builds and reads it (its heatmapTracker):
 * {@code a} the delay in ms until the cached heatmap expires, {@code b} the heatmap repository,
 * {@code c} the clock, {@code d} the heatmap's visibility subject (a d60.b_2 of Boolean, false
 * while hidden; ActionRunnable kind 13 sets it back to false), {@code e} the main scheduler.
 */
public final class c_2 {
    public long a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
