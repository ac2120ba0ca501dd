/*
 * Drives a payment-change screen for one order. It keeps the amount the user types and enables
 * confirm only for a positive amount. On confirm it sends a change-payment request for that order.
 * The constructor subscribes to updates of the order, and subscribeLifecycle subscribes to the
 * loaded status stream and pushes the currency to the view. onEvent handles the close,
 * amount-changed and confirm events. applyState injects the dependencies, and every subscription
 * is added to the shared disposables container.
 */
package app.driver.ui;

import app.api.ApiMoney;
import app.api.ApiPaymentChangeRequest;
import app.api.CurrencyCode;
import app.booking3.OrderBooking;
import app.binding2.PresenterFactory;
import app.core3.TaggedDelegate;
import app.factory2.ErrorLogger;
import app.wrap.ViewDelegate;
import app.driver.event.AmountChangeEvent;
import app.driver.event.ChannelMessage;
import app.model3.Identifier;
import app.connection.BaseConnectionManager;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import app.logging.Logger2;
import app.driver.offer.OfferFunction;
import app.mapping.MoneyMapper;
import app.mvi.TypedAction;
import event.Event;
import app.navigation.StoreReset;
import app.navigation5.ScreenHost;
import app.driver.EvaluationContext;
import app.driver.OfferStatusLoader;
import app.cost.CostView;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;
import state.ButtonState;
import strings.SessionInfo;
import app.ui.events.BalanceEvent;

public final class ConfirmPresenter extends BaseSettingsFragment {
    /**
     * Rebuilt on each amount-changed event from the typed amount and fundsLimit; the confirm
     * branch sends whatever this holds at that moment.
     */
    public ApiMoney confirmedSelection;
    public boolean confirmEnabled;
    public EvaluationContext routeStore;
    public OfferStatusLoader routeSource;
    public ScreenHost mapStore;
    public ViewDelegate currencyStore;
    /**
     * Currency from the user's settings, fixed at construction; every ApiMoney built here uses it.
     */
    public final CurrencyCode fundsLimit;
    public ApiMoney firstSelection;
    public final OrderBooking transfer;

    public ConfirmPresenter(ComponentContainer componentContainer, OrderBooking order) {
        super(componentContainer);
        this.transfer = order;
        // Reads stateHolder, which in the shown code only applyState assigns, so applyState must
        // have run before this line; the same holds for currencyStore two lines below.
        this.fundsLimit = MoneyMapper.apiCurrencyOf(this.stateHolder.getSettings().currency);
        this.eventFactory = new PresenterFactory(22);
        // The order's item stream comes from currencyStore, passes SwitchFunction(15), and is
        // turned into a completable through TopUpCallback(this, 2); its observer is handed
        // StoreReset(this, 15).
        d50.m_2 orderUpdates = e0.d_2.C(new q50.c_2(this.currencyStore.observeItems(order), new SwitchFunction(15), 5)).y();
        d50.a_2 completable = e0.d_2.z(new q50.g0_2(orderUpdates, new TopUpCallback(this, 2)));
        StoreReset storeReset = new StoreReset(this, 15);
        l50.f_2 observer = new l50.f_2(0, i50.f_2.f, storeReset);
        completable.k(observer);
        // The observer is kept in disposables with the other subscriptions, so it is released
        // together with them.
        this.disposables.d(new e50.c_2[]{observer});
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
        MessageRouter repository = (MessageRouter) component.repositoryProvider.get();
        // The router is wrapped in ButtonState and TaggedDelegate; the confirm branch of onEvent
        // unwraps the same chain through delegate and target to reach menuState.
        this.routeStore = new EvaluationContext(new TaggedDelegate(new ButtonState(repository), 0));
        this.routeSource = component.offerStatusLoader();
        this.currencyStore = component.createBinder();
        ScreenHost map = component.bridge.getCameraControl();
        ob.a_2.d(map);
        this.mapStore = map;
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final BaseConnectionManager createHost() {
        ScreenPresenter screenPresenter = new ScreenPresenter(screenContext(), 15);
        CostView panelView = (CostView) screenPresenter.handler;
        panelView.menuBinder.setValue(screenPresenter.navigator.icon("ARROW_LEFT"));
        SessionInfo strings = screenPresenter.strings();
        panelView.titleLabel.setValue(strings.paymentTitle());
        panelView.costInput.setHint(strings.amountHint());
        panelView.confirmButton.setText(strings.confirmLabel());
        // Confirm starts disabled; onEvent later posts ENABLE_CONFIRM with the result of the
        // positive-amount check.
        panelView.confirmButton.setEnabled(false);
        return screenPresenter;
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        d50.m_2 statusUpdates = e0.d_2.C(new q50.e0_2(this.routeSource.load(), new TopUpCallback(this, 0), 3));
        l50.i_2 observer = new l50.i_2(new TopUpCallback(this, 1), i50.f_2.f);
        statusUpdates.d(observer);
        this.disposables.d(new e50.c_2[]{observer});
        // Pushes fundsLimit so the view shows the currency the amount will be sent in.
        postState(BalanceEvent.SET_CURRENCY, this.fundsLimit);
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void onEvent(Event event) {
        TypedAction message = (ChannelMessage) event;
        // Ordinal 0 closes, ordinal 1 carries a Long amount, ordinal 2 submits the payment change;
        // any other ordinal is ignored.
        int ordinal = ((AmountChangeEvent) message.type).ordinal();
        if (ordinal == 0) {
            close();
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            // Progress is posted before the request is built; TopUpCallback(this, 3) receives the
            // final result.
            postState(BalanceEvent.SHOW_PROGRESS, true);
            EvaluationContext evaluationContext = this.routeStore;
            Identifier orderId = this.transfer.getOrder().orderId;
            ApiMoney money = this.confirmedSelection;
            MessageRouter storeManager = ((ButtonState) ((TaggedDelegate) evaluationContext.delegate).target).menuState;
            ApiPaymentChangeRequest apiPaymentChangeRequest = new ApiPaymentChangeRequest();
            apiPaymentChangeRequest.money = money;
            apiPaymentChangeRequest.orderId = orderId;
            d50.u_2 request = storeManager.handlers.changePayment(apiPaymentChangeRequest);
            d50.u_2 mapped = e0.d_2.D(new r50.i_2(request, new OfferFunction(23), 1));
            Logger2 errorLogger = (Logger2) evaluationContext.errorLogger;
            ErrorLogger errorConsumer = new ErrorLogger(errorLogger, 17);
            // The request result passes OfferFunction(23) and then an ErrorLogger wrapping the
            // context's logger before TopUpCallback(this, 3) gets it; the subscription joins
            // disposables.
            this.disposables.d(new e50.c_2[]{e0.d_2.D(new r50.g_2(mapped, errorConsumer, 0)).j(Boolean.FALSE).k(new TopUpCallback(this, 3), i50.f_2.f)});
            return;
        }
        Long amount = (Long) message.payload;
        // Example: a payload of 500 stores ApiMoney(500, fundsLimit) and posts ENABLE_CONFIRM
        // true. A payload of 0 or a negative amount posts false, but confirmedSelection still
        // holds that amount.
        this.confirmedSelection = new ApiMoney(amount, this.fundsLimit);
        postState(BalanceEvent.ENABLE_CONFIRM, Boolean.valueOf(amount.longValue() > 0));
    }
}
