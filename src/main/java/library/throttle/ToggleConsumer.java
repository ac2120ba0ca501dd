/*
 * Consumer with two branches chosen by type, each combining the incoming value with the fixed
 * param flag. Type 0 turns the throttler's performance monitor on only when both the throttle
 * state and param are true. Any other type opens the instant-offer activity for the given index,
 * with param choosing the transition.
 */
package library.throttle;

import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;

import app.driver.router.RouterHost;

import app.lifecycle.ActivityTracker;

import app.listen.EndpointListener;

import app.navigation5.ScreenHost;

import app.ui.model.TransitionType;

import java.util.function.Consumer;

import monitoring.PerformanceMonitor;

import perf.PerformanceTracker;

/**
 * Consumer whose behaviour is selected by {@code type}, combined with a fixed flag.
 */
public final class ToggleConsumer implements Consumer {

    public final int type;

    public final Object owner;

    public final boolean param;

    public ToggleConsumer(int type, Object owner, boolean param) {
        this.type = type;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void accept(Object state) {
        switch (type) {
            case 0:
                LibraryThrottler throttler = (LibraryThrottler) owner;
                boolean isActive = (Boolean) state;

                PerformanceMonitor monitor = throttler.perfMonitor;

                // Example: the throttle enables the library but param is false, so shouldActivate
                // is false and the monitor stays off.
                boolean shouldActivate = param && isActive;
                monitor.getClass();

                try {
                    // Writes only on a change. A null tracker means only the flag is recorded. Any
                    // exception is logged rather than rethrown, so later libraries still get their
                    // state.
                    if (monitor.enabled != shouldActivate) {
                        monitor.enabled = shouldActivate;
                        PerformanceTracker tracker = monitor.tracker;
                        if (tracker != null) {
                            tracker.setEnabled(shouldActivate);
                        }
                    }
                } catch (Throwable t) {
                    monitor.logger.error(t);
                }
                break;

            default:
                ScreenHost host = (ScreenHost) owner;
                Integer index = (Integer) state;
                host.getClass();
                // True slides left to right; false rises from the bottom.
                TransitionType transitionType = param ? TransitionType.LEFT_TO_RIGHT : TransitionType.FROM_BOTTOM;
                // The host's endpoint must be an ActivityTracker by way of the RouterHost and
                // EndpointListener casts, or a ClassCastException is thrown.
                int intValue = index;
                ((ActivityTracker) (EndpointListener) (RouterHost) host.endpoint).startActivity(DriverInstantOfferActivity.class, intValue, transitionType);
                break;
        }
    }
}
