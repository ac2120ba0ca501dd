package app.wiring;

import android.content.Context;
import app.driver.router.DriverServiceActor;
import app.inject.MessageRouter;
import app.payments.PaymentAccount;
import app.ui2.AppCallbacks;
import state.BannerState;

/**
 * A provider that builds one product over another provider's value, chosen by kind, as
 * app.inject.AppComponent wires it (each product is built anew on every get(); the component
 * wraps the ones it keeps in w30.b_2.b):
 * <ul>
 * <li>kind 2: the driver's service actor's own message router (the component's
 * messageRouterProvider, which every reader casts to MessageRouter; the one router the actor hands
 * the server's messages to, built once: DriverServiceActor.getRouter);</li>
 * <li>kind 4: the router's holder, state.BannerState (what app.di.SingletonFactory kind 10 builds
 * the component's SessionStreams from);</li>
 * <li>kind 5: the installed navigation apps, app.payments.PaymentAccount, over the provided
 * context (what app.di.ComponentFactory kind 9 reads from its first provider for the
 * NavigationAppProvider, as the component's own navigationAppProvider builds it from the
 * application).</li>
 * </ul>
 */
public final class ProviderLink implements w30.f_2 {
    public final w30.f_2 source;
    public final int kind;

    /** appCallbacks is accepted but not stored, as app.inject.HandlerProvider does. */
    public ProviderLink(AppCallbacks appCallbacks, w30.f_2 source, int kind) {
        this(source, kind);
    }

    public ProviderLink(w30.f_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return ((DriverServiceActor) source.get()).getRouter();
            case 4:
                return new BannerState((MessageRouter) source.get());
            default:
                return new PaymentAccount((Context) source.get());
        }
    }
}
