package app.deferred;

/** The provider a DeferredHandler is handed: get() gives the component. */
public interface ResultFuture {
    Object get();
}
