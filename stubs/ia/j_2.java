// Stands in for the data transport's runtime component (machine name ia.j_2, DaggerTransportRuntimeComponent)
// as app.map.AppInitializer builds it field by field: a = the executor, b = the application context,
// c = the backend registry, d = the schema manager, e = the event store, f = the transport runtime, each a
// provider.
package ia;

import javax.inject.Provider;

public final class j_2 {
    public Provider a;
    public Provider b;
    public Provider c;
    public Provider d;
    public Provider e;
    public Provider f;

    /** The transport runtime this component provides. */
    public Object getTransportRuntime() {
        return f.get();
    }

    /** The event store this component provides. */
    public Object getEventStore() {
        return e.get();
    }
}
