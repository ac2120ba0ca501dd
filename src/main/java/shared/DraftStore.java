package shared;

/**
 * The draft store app.di3.AppComponent's dispatch model is built with (the root component's
 * draftStoreProvider; dispatch.DispatchModel holds it). No reader calls a member of it (members
 * assumed none, as the root's other member-less products).
 */
public interface DraftStore {
}
