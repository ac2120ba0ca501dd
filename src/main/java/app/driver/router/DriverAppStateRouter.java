/*
 * Tracks which driver screen should be shown for the current order and swaps the parent
 * presenter's child controller when that changes. updateStateFromOrder turns the order's stage
 * into an integer state. setState then cancels the current child and, once that child completes,
 * restoreState asks the navigator for the next one through ChildControllerFactory kind 0, which
 * reads state and activeOrder. PaymentEventHandler and RouterTask instances supply the callbacks,
 * and their subscriptions are added to pendingActions.
 */
package app.driver.router;

import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.di3.SettingsComponent;
import app.driver.ui.BaseSettingsFragment;
import app.driver.ui.DriverMainPresenter;
import app.driver.ui4.ActionConsumer;
import app.factory2.PreferenceStore;
import app.factory2.StreamHolder;
import app.inject.AppComponent;
import app.inject.ScreenFragment;
import app.completion.CompletionMapper;
import app.navigation.ConfigHolder;
import app.pricing.StageGroups;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;
import app.wrap.ViewDelegate;
import controller.BaseController;
import app.logging.Logger2;
import flags.OnboardingFlags;

public final class DriverAppStateRouter {
    /**
     * Set by the handler of kind 3; null makes updateStateFromOrder choose state 1.
     */
    public OrderBooking activeOrder;
    /**
     * Until this is true, updateStateFromOrder ignores order changes; it is set by handler kind 4.
     */
    public boolean active;
    public BaseController childController;
    public final DriverMainPresenter parentController;
    /**
     * Values used here run from 1 to 5; starts at 1.
     */
    public int state;
    public final com.google.firebase.messaging.v_2 statusStore;
    /**
     * Copy of the child controller's layout direction, refreshed by RouterTask kind 0 and by the
     * handler's two-argument accept.
     */
    public TransitionType themeMode;
    public final ConfigHolder paymentStorage;
    public final Logger2 logger = Logger2.forClass(DriverAppStateRouter.class);
    public final e50.b_2 pendingActions = new e50.b_2(0);
    public final ComponentContainer context;
    public final ViewDelegate routerSession;

    public DriverAppStateRouter(DriverMainPresenter driverMainPresenter, ScreenFragment fragment) {
        this.state = 1;
        this.active = false;
        this.parentController = driverMainPresenter;
        ComponentContainer component = driverMainPresenter.component;
        this.context = component;
        AppComponent appComponent = fragment.component;
        SettingsComponent component2 = appComponent.settings;
        StreamHolder streamHolder = (StreamHolder) component2.configProvider.get();
        ob.a_2.d(streamHolder);
        String str = (String) component2.featureProvider.get();
        ob.a_2.d(str);
        com.google.firebase.messaging.v_2 statusStore = com.google.firebase.messaging.v_2.navigation(streamHolder, str);
        appcomponent.AppComponent container = appComponent.module;
        PreferenceStore preferences = container.getPreferences();
        ob.a_2.d(preferences);
        statusStore.d = new OnboardingFlags(preferences, false);
        appComponent.createClient();
        this.statusStore = statusStore;
        PreferenceStore preferences2 = container.getPreferences();
        ob.a_2.d(preferences2);
        this.paymentStorage = new ConfigHolder(preferences2);
        this.routerSession = appComponent.createBinder();
    }

    // Lets the current child controller finish before the next one is opened.
    public final void setState(int i) {
        // Repeating the current state does nothing. The new value is stored first because the
        // factory reads it when the next child is built.
        if (this.state != i) {
            this.state = i;
            BaseController baseController = this.parentController;
            BaseController findController = baseController.navigator.getChild(baseController);
            // With no child open there is nothing to wait for, so the next controller is opened at
            // once.
            if (findController == null) {
                restoreState();
                return;
            }
            d60.f_2 resultSubject = findController.resultSubject;
            resultSubject.getClass();
            d50.h_2 result = e0.d_2.B(new o50.p_2(resultSubject, i50.f_2.g, 1));
            CompletionMapper resultFunction = new CompletionMapper(19);
            result.getClass();
            d50.a_2 completion = e0.d_2.z(new m50.a_2(5, result, resultFunction));
            RouterTask routerTask = new RouterTask(this, 1);
            completion.getClass();
            l50.f_2 observer = new l50.f_2(0, i50.f_2.f, routerTask);
            completion.k(observer);
            this.pendingActions.c(observer);
            // The completion subscription is in place before the child is cancelled, so the
            // child's finishing runs RouterTask kind 1 and thus restoreState.
            findController.onCanceled();
        }
    }

    /** The main screen's balance interactor (the parent presenter's; DriverMainPresenter reads its repository on start). */
    public final balance.BalanceInteractor getBalance() {
        return parentController.getBalanceInteractor();
    }

    public final void restoreState() {
        BaseController baseController = this.parentController;
        // The child is built by ChildControllerFactory kind 0. The resulting stream records the
        // child's layout direction and passes results to handler kind 2, which maps the child's
        // resultCode to the next state.
        d50.h_2 child = baseController.navigator.createController(baseController, new ChildControllerFactory(this, 0), new ActionConsumer(this, 7));
        PaymentEventHandler paymentEventHandler = new PaymentEventHandler(this, 1);
        child.getClass();
        e50.c_2 disposable = e0.d_2.B(new o50.k(child, paymentEventHandler, 3)).d(new RouterTask(this, 0)).o(new PaymentEventHandler(this, 2), i50.f_2.f, i50.f_2.c);
        this.pendingActions.c(disposable);
    }

    public final void updateStateFromOrder() {
        if (!this.active) {
            return;
        }
        OrderBooking orderBooking = this.activeOrder;
        // Stage groups are checked in a fixed order, so a stage in more than one group gets the
        // earliest: finished (4) before rating (3) before payment (2). A stage in none of them
        // leaves state as it is, and a missing order resets it to 1.
        if (orderBooking == null) {
            setState(1);
            return;
        }
        OrderStage status = orderBooking.getStatus();
        if (StageGroups.FINISHED_STAGES.contains(status)) {
            setState(4);
            return;
        }
        if (StageGroups.RATING_STAGES.contains(status)) {
            setState(3);
            return;
        }
        if (StageGroups.PAYMENT_STAGES.contains(status)) {
            setState(2);
        }
    }
}
