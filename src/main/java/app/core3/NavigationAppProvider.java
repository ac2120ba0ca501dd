/*
 * Resolves which navigation app to open. getDefaultNavigationApp reads the saved name stored under
 * default_navigation_app and, when one is present, converts it with NavigationApp.valueOf. That
 * source passes through CallbackDispatcher kind 18 and is then joined, through r, to a second
 * source. The second source is built from the payment account's load, mapped by ActionHandler kind
 * 16.
 */
package app.core3;

import app.analytics2.ChipHost;
import app.common.CallbackDispatcher;
import app.logging.Logger2;
import app.navigation.ConfigHolder;
import app.navigation2.NavigationApp;
import app.payments.PaymentAccount;
import app.providers.ActionHandler;
import xw.NavigationConfig;

public final class NavigationAppProvider {
    public final PaymentAccount settings;

    public final ConfigHolder preferences;

    /**
     * What opens the chosen navigation app (app.imagehelper.DispatchTask kind 9 hands it to
     * app.navigation.DispatchTask kind 2, which reads its config as a NavigationConfig): the
     * account's context and this class's logger. ChipHost kind 0 assumed.
     */
    public final ChipHost launcher;

    public NavigationAppProvider(PaymentAccount paymentAccount, ConfigHolder configHolder) {
        this.settings = paymentAccount;
        this.preferences = configHolder;
        this.launcher = new ChipHost(new NavigationConfig(paymentAccount.context, Logger2.get(NavigationAppProvider.class)), 0);
    }

    public final d50.h_2 getDefaultNavigationApp() {
        // A null result means no app name has been saved.
        String str = preferences.config.getString("default_navigation_app", (String) null);


        d50.h_2 source;

        if (str != null) {


            // valueOf is case-sensitive and throws IllegalArgumentException if the stored string
            // matches no NavigationApp constant.
            source = d50.h_2.m(NavigationApp.valueOf(str));
        } else {


            // When nothing is stored, the source is built from o50.n_2.a instead, so the chain
            // below still runs.
            source = e0.d_2.B(o50.n_2.a);
        }

        CallbackDispatcher function2 = new CallbackDispatcher(this, 18);
        source.getClass();


        d50.h_2 flatMap = e0.d_2.B(new o50.r_2(source, function2, 0));

        d50.u_2 builder = this.settings.load();

        ActionHandler function = new ActionHandler(16);
        builder.getClass();


        d50.h_2 flatMapMaybe = e0.d_2.B(new k50.e_2(builder, function, 1));


        // Both sources, including the call to settings.load(), are built before r joins them into
        // the returned value.
        return flatMap.r(flatMapMaybe);

    }
}
