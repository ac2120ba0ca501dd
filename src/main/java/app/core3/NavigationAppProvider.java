package app.core3;

import app.common.CallbackDispatcher;
import app.navigation.ConfigHolder;
import app.navigation2.NavigationApp;
import app.payments.PaymentAccount;
import app.providers.ActionHandler;

public final class NavigationAppProvider {
    public final PaymentAccount settings;

    public final ConfigHolder preferences;

    public NavigationAppProvider(PaymentAccount paymentAccount, ConfigHolder configHolder) {
        this.settings = paymentAccount;
        this.preferences = configHolder;
    }

    /**
     * Uses the stored navigation app if one is saved, otherwise the value derived from the payment
     * account.
     */
    public final d50.h_2 getDefaultNavigationApp() {
        String str = preferences.config.getString("default_navigation_app", (String) null);


        d50.h_2 source;

        if (str != null) {


            // valueOf throws IllegalArgumentException if the stored name matches no NavigationApp
            // constant.
            source = d50.h_2.m(NavigationApp.valueOf(str));
        } else {


            // Empty source when nothing is stored, so the fallback below is used.
            source = e0.d_2.B(o50.n_2.a);
        }

        CallbackDispatcher function2 = new CallbackDispatcher(this, 18);
        source.getClass();


        d50.h_2 flatMap = e0.d_2.B(new o50.r_2(source, function2, 0));

        d50.u_2 builder = this.settings.load();

        ActionHandler function = new ActionHandler(16);
        builder.getClass();


        d50.h_2 flatMapMaybe = e0.d_2.B(new k50.e_2(builder, function, 1));


        // Switches to the account-derived app only if the first chain ends empty.
        return flatMap.r(flatMapMaybe);

    }
}
