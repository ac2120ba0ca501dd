package app.session;

/**
 * Holds the session scope for the accessors that read its state (app.factory2.ComponentAccessor:
 * the session's last location and the stream that publishes it).
 */
public final class ComponentHost {
    public final ComponentScope scope;

    public ComponentHost(ComponentScope scope) {
        this.scope = scope;
    }
}
