package app.platform;

import app.inject.MessageRouter;
import notifications.NotificationController;

/**
 * The processor's platform helper (app.logging.ServiceSupplier kind 10, the supplier RideProcessor
 * hands to protocol.StartupHook): the session's router and the platform's notification settings
 * (the root component's settingsProvider). No reader calls a member of it: the two are held as the
 * supplier builds them.
 */
public final class PlatformHelper {
    public final MessageRouter router;
    public final NotificationController settings;

    public PlatformHelper(MessageRouter router, NotificationController settings) {
        this.router = router;
        this.settings = settings;
    }
}
