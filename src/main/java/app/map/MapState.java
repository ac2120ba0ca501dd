package app.map;

/**
 * A map's readiness flag (app.binding.TaskRunnable kind 8 sets it once the map is ready; no call site
 * builds that kind yet).
 */
public final class MapState {
    /** Whether the map is ready. */
    public boolean ready;
}
