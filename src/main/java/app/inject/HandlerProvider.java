package app.inject;

import app.driver.router.DriverServiceActor;
import app.ui2.AppCallbacks;
import xw.NavigationConfig;
import app.ride.processor.RideProcessor;

/**
 * Kind 0 yields the navigation config, any other kind the driver service actor.
 */
public final class HandlerProvider implements w30.c_2 {

    public final int kind;
    public final ModuleProvider component;

    /**
     * appCallbacks is accepted but not stored.
     */
    public HandlerProvider(AppCallbacks appCallbacks, ModuleProvider component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // The component hands out the application; its ride processor is read here.
                    NavigationConfig state = (NavigationConfig) processor().component.reporterProvider.get();
                    ob.a_2.e(state);
                    return state;
                }
            default:
                {
                    DriverServiceActor state2 = processor().session;
                    ob.a_2.e(state2);
                    return state2;
                }
        }
    }

    /** The application's ride processor (the component, ModuleProvider kind 1, gives the application: a binding.ScreenApp). */
    private RideProcessor processor() {
        return ((binding.ScreenApp) component.get()).rideProcessor();
    }
}
