/*
 * Serves as several callbacks for a DriverAppStateRouter at once. The one-argument accept branches
 * on kind: it turns a finished child's resultCode into a new state, feeds the chosen order or the
 * active flag into the router, resets to state 1, or opens a payment or other screen when the
 * state allows. apply_2 picks which order to follow from a collection, test reports whether a
 * payment order id is stored, and the two-argument accept copies the child's layout direction;
 * these three ignore kind.
 */
package app.driver.router;

import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.dispatch8.EmailRequest;
import app.driver.ui.BaseSettingsFragment;
import app.driver.ui.DriverMainPresenter;
import app.factory2.PreferenceStore;
import app.gateway.PaymentMethodInfo;
import app.navigation.ConfigHolder;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import app.pricing.StageGroups;
import app.providers.ScreenRouter;
import app.providers.ScreenSupplier;
import controller.BaseController;
import dranonor.BaseMessage;
import app.format.MaskFormatter;
import rx.Preloader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;

public final class PaymentEventHandler implements g50.h_2, g50.b_2, g50.f_2, g50.i_2 {
    /**
     * Selects the accept(Object) branch; kinds without a case of their own, such as 0, 1 and 6,
     * take the default branch.
     */
    public final int kind;
    public final DriverAppStateRouter router;

    public PaymentEventHandler(DriverAppStateRouter driverAppStateRouter, int i) {
        this.kind = i;
        this.router = driverAppStateRouter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                int i = ((BaseController) obj).resultCode;
                // Result code 0 leaves the state alone. Otherwise the mapped value picks the step:
                // 0 re-derives the state from the order, 1 to 4 select states 5, 1, 3 and 2, and
                // anything else does nothing.
                if (i != 0) {
                    switch (MaskFormatter.ordinal(i)) {
                        case 0:
                            this.router.updateStateFromOrder();
                            return;
                        case 1:
                            this.router.setState(5);
                            return;
                        case 2:
                            this.router.setState(1);
                            return;
                        case 3:
                            this.router.setState(3);
                            return;
                        case 4:
                            this.router.setState(2);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                DriverAppStateRouter driverAppStateRouter = this.router;
                driverAppStateRouter.getClass();
                // An empty Optional clears the active order, which sends the router to state 1 if
                // it is active.
                driverAppStateRouter.activeOrder = (OrderBooking) ((Optional) obj).orElse(null);
                driverAppStateRouter.updateStateFromOrder();
                return;
            case 4:
                DriverAppStateRouter driverAppStateRouter2 = this.router;
                driverAppStateRouter2.getClass();
                driverAppStateRouter2.active = ((Boolean) obj).booleanValue();
                driverAppStateRouter2.updateStateFromOrder();
                return;
            case 5:
                this.router.setState(1);
                return;
            case 7:
                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) obj;
                DriverAppStateRouter driverAppStateRouter3 = this.router;
                ConfigHolder configHolder = driverAppStateRouter3.paymentStorage;
                // The stored PAYMENT_ORDER_ID is reused only if the stored PAYMENT_ORDER_KEY
                // equals this method's label. For example, key "card" with label "card" copies the
                // id, while label "cash" leaves it null. The label must not be null, because
                // equals is called on it.
                String str2 = paymentMethodInfo.label;
                PreferenceStore preferenceStore = configHolder.config;
                String string = preferenceStore.getString("PAYMENT_ORDER_KEY", null);
                String str3 = null;
                if (string != null && str2.equals(string)) {
                    str3 = preferenceStore.getString("PAYMENT_ORDER_ID", null);
                }
                PaymentMethodInfo paymentMethodInfo2 = new PaymentMethodInfo(paymentMethodInfo.title, paymentMethodInfo.kind, paymentMethodInfo.code, paymentMethodInfo.label, str3);
                int i2 = driverAppStateRouter3.state;
                // The payment screen opens only in states 1 and 2; in other states the event is
                // dropped.
                if (i2 == 1 || i2 == 2) {
                    DriverMainPresenter driverMainPresenter = driverAppStateRouter3.parentController;
                    ScreenHost screenHost = driverMainPresenter.navigator;
                    screenHost.getClass();
                    driverMainPresenter.disposables.d(new e50.c_2[]{screenHost.launch(driverMainPresenter, new BaseMessage(18, screenHost, paymentMethodInfo2), new ActivityLauncher(screenHost, 4)).j()});
                    return;
                }
                return;
            default:
                Preloader preloader = (Preloader) obj;
                // Opens its screen only in state 1; otherwise nothing happens.
                if (this.router.state == 1) {
                    DriverMainPresenter driverMainPresenter2 = this.router.parentController;
                    ScreenHost emailRequest = driverMainPresenter2.navigator;
                    emailRequest.getClass();
                    driverMainPresenter2.disposables.d(new e50.c_2[]{emailRequest.launch(driverMainPresenter2, new ScreenSupplier(emailRequest, 0), new ScreenRouter(emailRequest, 13)).j()});
                    return;
                }
                return;
        }
    }

    // Prefers an order in a rating stage, then any order that is not STARTED, then the first one.
    @Override
    public Object apply_2(Object obj) {
        // For [A STARTED, B in a rating stage] the result is B; for [A STARTED, C in another
        // stage] it is C; for [A STARTED, D STARTED] it is A; an empty collection gives
        // Optional.empty().
        Optional ofNullable;
        Collection collection = (Collection) obj;
        this.router.getClass();
        Iterator it = collection.iterator();
        while (true) {
            if (it.hasNext()) {
                OrderBooking orderBooking = (OrderBooking) it.next();
                if (StageGroups.RATING_STAGES.contains(orderBooking.getStatus())) {
                    ofNullable = Optional.ofNullable(orderBooking);
                    break;
                }
            } else {
                Iterator it2 = collection.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        OrderBooking orderBooking2 = (OrderBooking) it2.next();
                        if (orderBooking2.getStatus() != OrderStage.STARTED) {
                            ofNullable = Optional.ofNullable(orderBooking2);
                            break;
                        }
                    } else {
                        ofNullable = Optional.ofNullable((OrderBooking) collection.stream().findFirst().orElse(null));
                        break;
                    }
                }
                break;
            }
        }
        return ofNullable;
    }

    @Override
    public boolean test(Object obj) {
        // True once a payment order id has been stored, whatever the argument.
        return this.router.paymentStorage.config.getString("PAYMENT_ORDER_ID", null) != null;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Both arguments are ignored; this does the same as RouterTask kind 0 and leaves themeMode
        // unchanged when no child exists.
        DriverAppStateRouter driverAppStateRouter = this.router;
        BaseController baseController = driverAppStateRouter.childController;
        if (baseController != null) {
            driverAppStateRouter.themeMode = baseController.getLayoutDirection();
        }
    }
}
