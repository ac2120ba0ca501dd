/*
 * Bundles the search services, the search result cache, a class logger and an e50.b_2 instance
 * that SessionLoader and ChainedTask read while running and caching a search.
 */
package app.factory2;

public final class AppContext {
    public final app.logging.Logger2 logger = app.logging.Logger2.forClass(AppContext.class);
    public final e50.b_2 disposables = new e50.b_2(0);
    public final app.deps.SearchServices services;
    public final ui.SearchResultCache repository;

    public AppContext(app.deps.SearchServices services, ui.SearchResultCache repository) {
        this.services = services;
        this.repository = repository;
    }
}
