/*
 * Exposes the queue Dispatcher from the scope's graph; DocumentSyncManager subscribes to it when
 * constructed.
 */
package app.factory2;

public final class ComponentHolder {
    public final app.session.ComponentScope component;

    public ComponentHolder(app.session.ComponentScope component) {
        this.component = component;
    }

    public final subjects.Dispatcher getQueue() {
        return this.component.scope.graph.queue;
    }
}
