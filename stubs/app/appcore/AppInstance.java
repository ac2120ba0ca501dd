// Stands in for com.google.firebase.FirebaseApp under the renamer's name app.appcore.AppInstance, as
// app.factory2.MultiDispatchLambda's copy of FirebaseMessaging's token continuation reads it (its name, its
// persistence key, checkNotDeleted), handed on to the served FirebaseApp (whose field and check are private;
// getName() runs the same deleted check). of(messaging) is the messaging instance's app: the served
// FirebaseMessaging keeps it private, and the app's messaging is the default app's (as
// app.driver.router.OrderTracker reads it).
package app.appcore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public final class AppInstance {
    public final FirebaseApp app;
    public final String name;

    public AppInstance(FirebaseApp app) {
        this.app = app;
        this.name = app.getName();
    }

    public static AppInstance of(FirebaseMessaging messaging) {
        return new AppInstance(FirebaseApp.getInstance());
    }

    /** Throws IllegalStateException once the app was deleted. */
    public void checkNotDeleted() {
        app.getName();
    }

    public String persistenceKey() {
        return app.getPersistenceKey();
    }
}
