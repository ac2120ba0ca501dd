package app.sync;

/**
 * The contact screen's sync registration (UserInfoPresenter: register(this) once its lifecycle
 * subscriptions are made, unregister() when they are cleared; app.inject.AppComponent.contactSync()
 * hands out the component's one instance). It keeps the screen registered while it is live; a
 * second registration replaces the first (assumed: one profile screen is open at a time).
 */
public final class ContactSync {
    public Object registered;

    public void register(Object screen) {
        registered = screen;
    }

    public void unregister() {
        registered = null;
    }

    public boolean isRegistered() {
        return registered != null;
    }
}
