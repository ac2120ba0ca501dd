package app.platform;

import subjects.Dispatcher;

/**
 * The phone-code search's inputs (RegistrationPresenter's search mode; CountryCodePresenter builds
 * it): `dispatcher` takes the codes with the selected one, `secondaryDispatcher` the search text,
 * and the results are observed on `scheduler`.
 */
public final class PlatformHandle {
    public final Object dispatcher = new Dispatcher();
    public final Object secondaryDispatcher = new Dispatcher();
    public final Object scheduler;

    public PlatformHandle(d50.t_2 scheduler) {
        this.scheduler = scheduler;
    }
}
