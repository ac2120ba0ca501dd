/*
 * Each call to get builds an autocomplete search for one query, point, radius and session token. A
 * blank query, or one shorter than the router's minimum length, uses o50.n_2.a instead of sending
 * a request. Otherwise an AutocompleteRequest is sent, the reply is wrapped with CallbackHandler
 * kind 8, and o50.k gates it with a timer whose delay shrinks as the query grows. ErrorLogger kind
 * 0 and i50.f_2.g are attached next. A kind-0 ChainedTask then stores the results in the result
 * cache under the query, point and radius.
 */
package app.factory2;

import app.api.AutocompleteRequest;
import app.AuthState;
import app.core4.ListMerger;
import app.deps.SearchServices;
import app.driver.router.DriverServiceActor;
import app.support.CallbackHandler;
import app.inject.MessageRouter;
import app.logging.Logger2;
import app.model3.Point2;
import dranonor.CoreLocale;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SessionLoader implements g50.j_2 {
    public final AppContext context;
    public final String query;
    public final Point2 mode;
    public final Float threshold;
    public final String tag;

    public SessionLoader(AppContext context, String query, Point2 mode, Float threshold, String tag) {
        this.context = context;
        this.query = query;
        this.mode = mode;
        this.threshold = threshold;
        this.tag = tag;
    }

    @Override
    public final Object get() {
        AppContext appContext = context;
        SearchServices services = appContext.services;
        MessageRouter router = services.router;
        String queryText = query;
        boolean blank = ListMerger.isBlank(queryText);
        Point2 point = this.mode;
        Float limit = threshold;
        d50.h_2 results;
        if (!blank) {
            int length = queryText.length();
            DriverServiceActor actor = router.handlers;
            if (length >= actor.minQueryLength) {
                AutocompleteRequest request = new AutocompleteRequest();
                request.input = queryText;
                request.point = point;
                request.radius = limit.floatValue();
                AuthState localeProvider = services.settings.localeProvider;
                CoreLocale locale = localeProvider.locale;
                // Uses the provider's chosen locale when one is set and its default otherwise, and
                // sends it as a tag.
                request.locale = (locale == null ? localeProvider.getDefaultLocale() : locale).toTag();
                request.types = null;
                request.sessionToken = tag;
                d50.u_2 response = actor.request(request);
                CallbackHandler mapper = new CallbackHandler(8);
                response.getClass();
                d50.h_2 mapped = e0.d_2.B(new k50.e_2(response, mapper, 1));
                int queryLength = queryText.length();
                // Longer queries wait less before searching, down to 300 ms at 10 characters
                long delay = actor.searchDelay;
                if (queryLength > 5) {
                    if (queryLength >= 10) {
                        delay = 300L;
                    } else {
                        delay -= (delay - 300L) * (queryLength - 5) / 5L;
                    }
                }
                TimeUnit unit = TimeUnit.MILLISECONDS;
                d50.t_2 scheduler = services.scheduler;
                mapped.getClass();
                int bufferSize = d50.f_2.d;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Math.max keeps the timer delay from going below zero.
                d50.f_2 timer = e0.d_2.A(new n50.p_2(Math.max(0L, delay), scheduler));
                Objects.requireNonNull(timer, "subscriptionIndicator is null");
                results = e0.d_2.B(new o50.k(mapped, timer, 0));
            } else {
                results = e0.d_2.B(o50.n_2.a);
            }
        } else {
            results = e0.d_2.B(o50.n_2.a);
        }
        Logger2 logger = appContext.logger;
        Objects.requireNonNull(logger);
        d50.h_2 logged = results.e(new ErrorLogger(logger, 0));
        g50.i_2 errorHandler = i50.f_2.g;
        logged.getClass();
        d50.h_2 recovered = e0.d_2.B(new o50.p_2(logged, errorHandler, 1));
        ChainedTask cacheTask = new ChainedTask(appContext, queryText, point, limit, 0);
        recovered.getClass();
        return e0.d_2.B(new o50.k(recovered, cacheTask, 1));
    }
}
