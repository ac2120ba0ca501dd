package app.obvedex;

/**
 * A finished load of a tag manager container (app.analytics2.TaskRunnable kind 14 builds the
 * container's runtime from it): the loaded {@link #resource} (its content and when it was fetched),
 * the runtime data that goes with it, and where it came from ({@link #source}: 1 = the copy saved on
 * the device, which kind 14 may refresh at once when it is stale; other values the network: the
 * numbering is assumed).
 */
public final class ContainerLoad {
    public final Resource resource;
    public final Object runtimeData;
    public final int source;

    public ContainerLoad(Resource resource, Object runtimeData, int source) {
        this.resource = resource;
        this.runtimeData = runtimeData;
        this.source = source;
    }

    /** The container's resource: its content and the time (epoch millis) it was fetched. */
    public static final class Resource {
        public final Object content;
        public final long timestamp;

        public Resource(Object content, long timestamp) {
            this.content = content;
            this.timestamp = timestamp;
        }
    }
}
