package app.deps;

import app.inject.MessageRouter;

/**
 * What the places search needs (app.factory2.AppContext holds it; SessionLoader reads it): the
 * router whose handlers send the search request, the settings whose locale provider gives the
 * request's locale, and the scheduler the debounce timer runs on.
 */
public final class SearchServices {
    public final MessageRouter router;
    public final SearchSettings settings;
    public final d50.t_2 scheduler;

    public SearchServices(MessageRouter router, SearchSettings settings, d50.t_2 scheduler) {
        this.router = router;
        this.settings = settings;
        this.scheduler = scheduler;
    }
}
