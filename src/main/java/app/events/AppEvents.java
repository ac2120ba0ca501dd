package app.events;

/**
 * The app-wide event stream the error log uploads follow (app.core2.ErrorLogManager replays it: each
 * event starts an upload attempt, and the upload goes to the address of the latest one, an Optional
 * of an app.endpoint.ResultProvider). One per process.
 */
public final class AppEvents {
    private static volatile AppEvents instance;

    public final d60.b_2 subject = new d60.b_2();

    private AppEvents() {
    }

    public static AppEvents getInstance() {
        if (instance == null) {
            synchronized (AppEvents.class) {
                if (instance == null) {
                    instance = new AppEvents();
                }
            }
        }
        return instance;
    }
}
