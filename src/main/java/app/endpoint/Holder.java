package app.endpoint;

/**
 * The endpoint picker's state (app.binding.TaskRunnable kind 26 fills the active set from it;
 * app.shared.FilterPredicate kind 0 skips the ids it holds). Its slots are untyped, as their readers
 * cast them: activeEndpoints, endpoints and cachedEndpoints the LinkedHashSets of ResultProviders
 * (the active ones, the known ones and the cached ones), ids the LinkedHashSet of endpoint urls left
 * out of the pick, config the EndpointPickerScheme (maxActiveEndpoints), backoff the delay helper
 * between picks, selector the random source of the pick, scheduler the delayed re-run of a pick,
 * activeUpdates the subject that receives a copy of the active set after each pick that added one.
 * stopped ends the picking.
 */
public final class Holder {
    public final Object activeEndpoints;
    public final Object endpoints;
    public final Object cachedEndpoints;
    public final Object ids;
    public final Object config;
    public final Object backoff;
    public final Object selector;
    public final Object scheduler;
    public final Object activeUpdates;
    public volatile boolean stopped;

    public Holder(Object activeEndpoints, Object endpoints, Object cachedEndpoints, Object ids, Object config,
            Object backoff, Object selector, Object scheduler, Object activeUpdates) {
        this.activeEndpoints = activeEndpoints;
        this.endpoints = endpoints;
        this.cachedEndpoints = cachedEndpoints;
        this.ids = ids;
        this.config = config;
        this.backoff = backoff;
        this.selector = selector;
        this.scheduler = scheduler;
        this.activeUpdates = activeUpdates;
    }
}
