/*
 * Runs a wallet top-up screen for the account in args. subscribeLifecycle posts the currency and
 * button setup, subscribes to the cached and the freshly loaded balance, then opens gateway
 * subscriptions chosen by args.kind, each looked up in the account profile for the account
 * currency. User actions reach onEvent, where an amount updates enteredAmount and triggers the
 * continue-button check and validation, continue checks minAmount and maxAmount before starting
 * checkout through paymentRouter, and a change action reopens method selection. Every subscription
 * goes into disposables, and the dependency fields these paths dereference are assigned only in
 * initDependencies, which therefore has to run first.
 */
package app.driver.ui;

import app.providers.ScreenRouter;
import dranonor.BaseMessage;
import app.events.HelpStateEvent;
import app.events.PaymentAccountEvent;
import app.analytics.Analytics;
import app.api.PaymentMethod;
import app.api.PaymentType;
import balances.BalanceSource;
import app.card.CardSummary;
import controller.BaseScreenController;
import app.mapping.MoneyMapper;
import app.di3.AppComponent;
import contact.TopUpEvent;
import filters.ResultFilter;
import app.gateway.PaymentKey;
import app.account.FlowActionHandler;
import app.account.PaymentCallback;
import app.account.ScreenFactory;
import app.connection.BaseConnectionManager;
import app.controller.PaintWrapper;
import interactor.ValueHolder;
import mapping.BalanceMapper;
import app.model3.Money;
import event.Event;
import app.navigation5.ScreenHost;
import app.dispatch8.ChainMapper;
import app.dispatch8.ExtraOptions;
import app.dispatch8.ListMapper;
import app.dispatch8.NativeApplePayMapper;
import app.dispatch8.ProfileSource;
import app.dispatch8.ProviderMapper;
import app.dispatch8.ResultMapper;
import app.dispatch8.StatusMapper;
import app.dispatch8.LatencyMapper;
import app.dispatch8.CompletionMapper;
import balances.BalanceRepository;
import app.binding3.TagIndex;
import results.ResultFunction;
import app.connectivity.ScreenController;
import app.shell.ComponentContainer;
import support.DelegateAdapter;

import java.util.ArrayList;
import java.util.Collection;

public final class TopUpPresenter extends BaseScreenController {

    /**
     * The gateway and source fields below are wired in initDependencies, each ProfileSource or
     * DelegateAdapter wrapping one component provider value.
     */
    public ScreenHost paymentRouter;
    public ProfileSource cardGateway;
    public ProfileSource applePayGateway;
    public ProfileSource pixGateway;
    public DelegateAdapter gopayGateway;
    public DelegateAdapter danaGateway;
    public ProfileSource zainCashGateway;
    public ProfileSource fawryGateway;
    public DelegateAdapter rahalGateway;
    public ProfileSource mpesaGateway;
    public BalanceSource balanceSource;
    public ValueHolder topUpInteractor;
    public ExtraOptions topUpValidator;

    /**
     * The account being topped up: kind picks the payment branch, while currency and profile feed
     * every gateway lookup.
     */
    public final PaymentKey args;
    /**
     * Selected card; updateContinueButton requires it only for BY_CARD, and it is passed as it
     * stands, possibly null, to validation and checkout.
     */
    public CardSummary paymentMethod;
    /**
     * Null until the first amount action; the continue action does nothing while it stays null.
     */
    public Money enteredAmount;
    /**
     * Optional bounds checked by the continue action; a null bound is skipped.
     */
    public Money minAmount;
    public Money maxAmount;
    /** The account's freshly loaded balance (FlowActionHandler 10; null when the load gives none). */
    public Money balance;


    /**
     * Logs the card top-up analytics event on every construction, whatever args.kind is.
     */
    public TopUpPresenter(ComponentContainer scope, PaymentKey account) {
        super(scope);
        this.args = account;
        Analytics.logEvent("Wallet_CardTopupChosen");
        this.eventFactory = new ScreenFactory(11);
    }


    /**
     * Sets up the screen on lifecycle start: three UI events, two balance subscriptions, then one
     * branch on args.kind that either returns early or runs to the end of the method.
     */
    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        final PaymentKey acc = this.args;
        final var payCode = MoneyMapper.currencyOf(acc.currency);
        postEventWith(TopUpEvent.SET_CURRENCY, payCode);
        // Initial UI state: back shown as a cross and the continue button text flag off.
        postEventWith(TopUpEvent.SHOW_BACK_AS_CROSS, true);
        postEventWith(TopUpEvent.SET_CONTINUE_BUTTON_TEXT, false);
        var interactor = this.topUpInteractor;
        var merchant = acc.merchant;
        var targetCurrency = MoneyMapper.currencyOf(acc.currency);
        // The interactor's source must be a BalanceRepository or the cast throws; its cache
        // supplies both the store and the items to observe.
        var balanceCache = ((BalanceRepository) interactor.source).cache;
        d50.m_2 cachedAccFlow = balanceCache.store.observeAll(balanceCache.items.values());
        // Cached balances are mapped for the account's merchant and target currency, then passed
        // through handler 8 before handler 9 receives them; errors of both balance flows go to the
        // shared i50.f_2.f.
        d50.m_2 mappedAccFlow = e0.d_2.C(new q50.e0_2(cachedAccFlow, new BalanceMapper(interactor, merchant, targetCurrency, 22), 3));
        d50.m_2 handledAccFlow = e0.d_2.C(new q50.e0_2(mappedAccFlow, new FlowActionHandler(this, 8), 3));
        var onError = i50.f_2.f;
        var onComplete = i50.f_2.c;
        var d0 = new l50.i_2(new FlowActionHandler(this, 9), onError);
        handledAccFlow.d(d0);
        var balances = this.balanceSource;
        var id = acc.account;
        final var currencyCode = MoneyMapper.currencyOf(acc.currency);
        // A second, fresh load from balanceSource is mapped for the account id and currency; per
        // the balance field, handler 10 stores its result.
        d50.m_2 freshAccFlow = e0.d_2.C(new q50.e0_2(balances.load(), new BalanceMapper(balances, id, currencyCode, 21), 3));
        var d1 = new l50.i_2(new FlowActionHandler(this, 10), onError);
        freshAccFlow.d(d1);
        // Both balance subscriptions are registered together so they are disposed with the
        // presenter's other subscriptions.
        this.disposables.d(new e50.c_2[]{d0, d1});
        postEventWith(TopUpEvent.SET_TOP_UP_TYPE, acc.kind);
        var method = acc.kind;
        if (method == PaymentMethod.BY_CARD) {
            // cardGateway.loader must be a TagIndex; its chatState holds the stored cards and the
            // live update stream.
            var cardCache = ((TagIndex) cardGateway.loader).chatState;
            var cardUpdates = cardCache.updatesSubject;
            Collection[] collections = {cardCache.removedById.values()};
            d50.m_2 cardsFlow = d50.m_2.n(collections);
            d50.m_2 cardSaveFlow;
            // Stored cards are followed by live updates; with no stored cards only the updates are observed
            if (cardsFlow == e0.d_2.C(q50.z_2.a)) {
                cardSaveFlow = e0.d_2.C(cardUpdates);
            } else {
                cardSaveFlow = d50.m_2.f(cardsFlow, cardUpdates);
            }
            var d00 = new l50.i_2(new FlowActionHandler(this, 11), onError);
            cardSaveFlow.d(d00);
            // The card branch does not return early and posts no HIDE_CARD, unlike the wallet
            // branches.
            this.disposables.d(d00);

        } else {
            var applyPayType = PaymentMethod.BY_NATIVE_APPLE_PAY;
            // BY_NATIVE_APPLE_PAY and BY_STRIPE_APPLE_PAY share one path; only the PaymentType
            // used for lookup and mapping differs.
            if (method == applyPayType || method == PaymentMethod.BY_STRIPE_APPLE_PAY) {
                var applePayGateway = this.applePayGateway;
                PaymentType paymentType;
                if (method == applyPayType) {
                    paymentType = PaymentType.BY_NATIVE_APPLE_PAY;
                } else {
                    paymentType = PaymentType.BY_STRIPE_APPLE_PAY;
                }
                var findGateway = acc.profile.findGateway(paymentType, acc.currency);
                // The gateway found for this type and currency is mapped by NativeApplePayMapper
                // and delivered to handler 12, and the card section is then hidden.
                this.disposables.d(e0.d_2.B(new k50.e_2(findGateway, new NativeApplePayMapper(applePayGateway, paymentType, 0), 1))
                        .o(new FlowActionHandler(this, 12), onError, onComplete));
                postEventFor(TopUpEvent.HIDE_CARD);
                return;
            }
            if (method == PaymentMethod.BY_PIX) {
                // BY_PIX, BY_FAWRY and BY_RAHAL each open two subscriptions on the same gateway
                // lookup through their helper methods.
                startPixPayment();
            } else {
                if (method == PaymentMethod.BY_MTN) {
                    // BY_MTN, BY_MPESA and BY_ORANGE_MONEY share startWalletPayment, differing
                    // only in the PaymentType looked up.
                    startWalletPayment(PaymentType.BY_MTN);
                    return;
                }
                if (method == PaymentMethod.BY_MPESA) {
                    startWalletPayment(PaymentType.BY_MPESA);
                    return;
                }
                if (method == PaymentMethod.BY_ORANGE_MONEY) {
                    startWalletPayment(PaymentType.BY_ORANGE_MONEY);
                    return;
                }
                if (method == PaymentMethod.BY_FAWRY) {
                    startFawryPayment();
                    return;
                }
                if (method == PaymentMethod.BY_GOPAY) {
                    // BY_GOPAY, BY_DANA_E_WALLET and BY_ZAIN_CASH each open one inline
                    // subscription, map the gateway with their own mapper and hide the card
                    // section.
                    final var gopayGateway = this.gopayGateway;
                    var d2 = acc.profile.findGateway(PaymentType.BY_GOPAY, acc.currency);
                    var d3 = e0.d_2.B(new k50.e_2(d2, new ChainMapper(gopayGateway, 0), 1)).o(new FlowActionHandler(this, 13), onError, onComplete);
                    this.disposables.d(d3);
                    postEventFor(TopUpEvent.HIDE_CARD);
                    return;
                }
                if (method == PaymentMethod.BY_DANA_E_WALLET) {
                    final var danaGateway = this.danaGateway;
                    var d4 = acc.profile.findGateway(PaymentType.BY_DANA_E_WALLET, acc.currency);
                    var d5 = e0.d_2.B(new k50.e_2(d4, new StatusMapper(danaGateway, 0), 1));
                    FlowActionHandler flowActionHandler2 = new FlowActionHandler(this, 14);
                    this.disposables.d(d5.o(flowActionHandler2, onError, onComplete));
                    postEventFor(TopUpEvent.HIDE_CARD);
                    return;
                }
                if (method == PaymentMethod.BY_ZAIN_CASH) {
                    final var zainCashGateway = this.zainCashGateway;
                    var d6 = acc.profile.findGateway(PaymentType.BY_ZAIN_CASH, acc.currency);
                    var d7 = e0.d_2.B(new k50.e_2(d6, new ListMapper(zainCashGateway, 0), 1));
                    var d8 = d7.o(new FlowActionHandler(this, 15), onError, onComplete);
                    this.disposables.d(d8);
                    postEventFor(TopUpEvent.HIDE_CARD);
                    return;
                }
                // Rahal goes through its helper; a kind matched by no branch gets only the balance
                // subscriptions.
                if (method == PaymentMethod.BY_RAHAL) {
                    startRahalPayment();
                }
            }
        }
    }

    /**
     * Enables continue only for a positive amount, plus a selected card when paying BY_CARD.
     * Example: 500 entered with no card gives false for BY_CARD but true for BY_PIX; a null or
     * zero amount gives false for every kind.
     */
    public final void updateContinueButton() {
        Money money = this.enteredAmount;
        boolean equals = money != null && money.amount > 0;
        if (this.args.kind == PaymentMethod.BY_CARD) {
            equals = equals && this.paymentMethod != null;
        }
        postEventWith(TopUpEvent.ENABLE_CONTINUE, equals);
    }

    /**
     * Looks up the Fawry gateway twice: one result is mapped by ResultMapper and delivered to
     * handler 20, the other is mapped by handler 21 and delivered to handler 22; both are disposed
     * together.
     */
    public final void startFawryPayment() {
        final var fawry = this.fawryGateway;
        final var acc = this.args;
        var type = PaymentType.BY_FAWRY;
        var fawryGateway2 = acc.profile.findGateway(type, acc.currency);
        var d2 = e0.d_2.B(new k50.e_2(fawryGateway2, new ResultMapper(fawry, 0), 1));
        var onError = i50.f_2.f;
        var onComplete = i50.f_2.c;
        var d3 = d2.o(new FlowActionHandler(this, 20), onError, onComplete);
        var d4 = acc.profile.findGateway(type, acc.currency);
        var d5 = e0.d_2.B(new k50.e_2(d4, new FlowActionHandler(this, 21), 1)).o(new FlowActionHandler(this, 22), onError, onComplete);
        this.disposables.d(new e50.c_2[]{d3, d5});
    }

    /**
     * Sends the current account, amount and card to topUpValidator and hands the outcome to
     * handler 6; it runs after each amount change, so the amount is non-null there but the card
     * may be null.
     */
    public final void validateAmount() {
        this.disposables.d(new e50.c_2[]{this.topUpValidator
                .validate(this.args, this.enteredAmount, this.paymentMethod)
                .k(new FlowActionHandler(this, 6), i50.f_2.f)});
    }

    /**
     * Every wallet type passed in is served by mpesaGateway; only the looked-up PaymentType
     * varies. Handlers 23 and 24/25 follow the same two-lookup pattern as the Fawry path.
     */
    public final void startWalletPayment(PaymentType payType) {
        var wallet = this.mpesaGateway;
        final var acc = this.args;
        var mpesaGateway2 = acc.profile.findGateway(payType, acc.currency);
        var d2 = e0.d_2.B(new k50.e_2(mpesaGateway2, new CompletionMapper(wallet, 0), 1));
        var onError = i50.f_2.f;
        var onComplete = i50.f_2.c;
        var d3 = d2.o(new FlowActionHandler(this, 23), onError, onComplete);
        var d4 = acc.profile.findGateway(payType, acc.currency);
        var d5 = e0.d_2.B(new k50.e_2(d4, new FlowActionHandler(this, 24), 1)).o(new FlowActionHandler(this, 25), onError, onComplete);
        this.disposables.d(new e50.c_2[]{d3, d5});
    }

    /**
     * Same two-lookup pattern for BY_PIX, with LatencyMapper and handlers 16, 18 and 19.
     */
    public final void startPixPayment() {
        final var pixGateway = this.pixGateway;
        PaymentKey account = this.args;
        var type = PaymentType.BY_PIX;
        var pixGateway2 = account.profile.findGateway(type, account.currency);
        var d2 = e0.d_2.B(new k50.e_2(pixGateway2, new LatencyMapper(pixGateway, 0), 1));
        var onError = i50.f_2.f;
        var onComplete = i50.f_2.c;
        var d3 = d2.o(new FlowActionHandler(this, 16), onError, onComplete);
        var d4 = account.profile.findGateway(type, account.currency);
        var d5 = e0.d_2.B(new k50.e_2(d4, new FlowActionHandler(this, 18), 1)).o(new FlowActionHandler(this, 19), onError, onComplete);
        this.disposables.d(new e50.c_2[]{d3, d5});
    }

    /**
     * Same pattern for BY_RAHAL, with ProviderMapper mode 1 and handlers 26, 27 and 29.
     */
    public final void startRahalPayment() {
        var rahal = this.rahalGateway;
        final var acc = this.args;
        var type = PaymentType.BY_RAHAL;
        var onRahal2 = acc.profile.findGateway(type, acc.currency);
        var d2 = e0.d_2.B(new k50.e_2(onRahal2, new ProviderMapper(rahal, 1), 1));
        var onError = i50.f_2.f;
        var onComplete = i50.f_2.c;
        var d3 = d2.o(new FlowActionHandler(this, 26), onError, onComplete);
        var d4 = acc.profile.findGateway(type, acc.currency);
        var d6 = e0.d_2.B(new k50.e_2(d4, new FlowActionHandler(this, 27), 1)).o(new FlowActionHandler(this, 29), onError, onComplete);
        this.disposables.d(new e50.c_2[]{d3, d6});
    }

    /**
     * Dispatches screen actions; the event must be a HelpStateEvent whose type is a
     * PaymentAccountEvent, or the casts throw.
     */
    @Override
    public final void onEvent(Event event) {
        var onComplete = i50.f_2.c;
        var onError = i50.f_2.f;
        Event payload = (HelpStateEvent) event;
        Enum type = payload.type;
        Object value = payload.payload;
        // Actions are told apart by the position of their type in TopUpActionType
        switch (((PaymentAccountEvent) type).ordinal()) {
            case 0: {
                goBack();
                return;
            }
            case 1: {
                // Change action: reopens selection for the current method; the Apple Pay kinds,
                // BY_GOPAY, BY_DANA_E_WALLET and BY_ZAIN_CASH do nothing here.
                final PaymentKey acc = this.args;
                var method = acc.kind;
                if (method == PaymentMethod.BY_CARD) {
                    Analytics.logEvent("Wallet_CardChanged");
                    // For cards, all card gateways for the currency are passed to a screen
                    // launched through paymentRouter; j() subscribes and the result is kept in
                    // disposables.
                    ScreenHost navigator = this.paymentRouter;
                    ArrayList list = acc.profile.findGateways(PaymentType.BY_CARD, acc.currency);
                    this.disposables.d(navigator.launch(this, new BaseMessage(3, navigator, list), new ScreenRouter(navigator, 1)).j());
                    return;
                }
                if (method == PaymentMethod.BY_PIX) {
                    // Each other method resolves its gateway, maps it through a method-specific
                    // handler, post-processes it with a numbered ResultFunction and delivers it to
                    // a further handler.
                    var source = acc.profile.findGateway(PaymentType.BY_PIX, acc.currency);
                    var mapped = e0.d_2.B(new k50.e_2(source, new FlowActionHandler(this, 28), 1));
                    this.disposables.d(e0.d_2.B(new o50.p_2(mapped, new ResultFunction(20), 0)).o(new FlowActionHandler(this, 1), onError, onComplete));
                    return;
                }
                if (method == PaymentMethod.BY_MTN) {
                    var source = acc.profile.findGateway(PaymentType.BY_MTN, acc.currency);
                    var mapped = e0.d_2.B(new k50.e_2(source, new FlowActionHandler(this, 2), 1));
                    this.disposables.d(e0.d_2.B(new o50.p_2(mapped, new ResultFunction(21), 0)).o(new FlowActionHandler(this, 3), onError, onComplete));
                    return;
                }
                if (method == PaymentMethod.BY_MPESA) {
                    var source = acc.profile.findGateway(PaymentType.BY_MPESA, acc.currency);
                    var mapped = e0.d_2.B(new k50.e_2(source, new FlowActionHandler(this, 4), 1));
                    this.disposables.d(e0.d_2.B(new o50.p_2(mapped, new ResultFunction(22), 0)).o(new FlowActionHandler(this, 5), onError, onComplete));
                    return;
                }
                if (method == PaymentMethod.BY_ORANGE_MONEY) {
                    var source = acc.profile.findGateway(PaymentType.BY_ORANGE_MONEY, acc.currency);
                    var mapped = e0.d_2.B(new k50.e_2(source, new FlowActionHandler(this, 7), 1));
                    this.disposables.d(e0.d_2.B(new o50.p_2(mapped, new ResultFunction(23), 0)).o(new PaymentCallback(this, 0), onError, onComplete));
                    return;
                }
                if (method == PaymentMethod.BY_FAWRY) {
                    var source = acc.profile.findGateway(PaymentType.BY_FAWRY, acc.currency);
                    var mapped = e0.d_2.B(new k50.e_2(source, new PaymentCallback(this, 1), 1));
                    this.disposables.d(e0.d_2.B(new o50.p_2(mapped, new ResultFunction(24), 0)).o(new PaymentCallback(this, 2), onError, onComplete));
                    return;
                }
                if (method == PaymentMethod.BY_RAHAL) {
                    var source = acc.profile.findGateway(PaymentType.BY_RAHAL, acc.currency);
                    var mapped = e0.d_2.B(new k50.e_2(source, new PaymentCallback(this, 3), 1));
                    this.disposables.d(e0.d_2.B(new o50.p_2(mapped, new ResultFunction(19), 0)).o(new FlowActionHandler(this, 0), onError, onComplete));
                }
                return;
            }
            case 2: {
                // The amount payload must be a Long; e.g. 1500 becomes Money(1500, account
                // currency). The button is refreshed before validation runs.
                Long amount = (Long) value;
                this.enteredAmount = new Money(amount, MoneyMapper.currencyOf(this.args.currency));
                updateContinueButton();
                validateAmount();
                return;
            }
            case 3: {
                // Continue action: the minimum is checked before the maximum, and either failure
                // posts its bound and starts nothing. Example: with a minimum of 100, an entered
                // 50 shows the minimal-value error.
                Money entered = this.enteredAmount;
                if (entered != null) {
                    if (minAmount != null && entered.amount < minAmount.amount) {
                        postEventWith(TopUpEvent.SHOW_ERROR_MINIMAL_VALUE, minAmount);
                        return;
                    }
                    if (maxAmount != null && this.enteredAmount.amount > maxAmount.amount) {
                        postEventWith(TopUpEvent.SHOW_ERROR_TOP_UP_LIMIT, maxAmount);
                        return;
                    }
                    ScreenHost router = this.paymentRouter;
                    // Only when both bounds pass is a checkout request built from args, the card
                    // and the amount; router.runner must be a PaintWrapper, and the flow's result
                    // is filtered by ResultFilter 22 before reaching handler 17.
                    var request = new app.checkout.ScreenFactory(router, this.args, this.paymentMethod, this.enteredAmount);
                    var errorHandler = new ScreenRouter(router, 2);
                    d50.h_2 topUpFlow = ((PaintWrapper) router.runner).createController(this, request, errorHandler);
                    this.disposables.d(e0.d_2.B(new o50.r_2(topUpFlow, new ResultFilter(22), 1)).o(new FlowActionHandler(this, 17), onError, onComplete));
                }
                return;
            }
            case 4: {
                // The text value of this action is not used
                String text = (String) value;
                return;
            }
            // Any other action ordinal is ignored.
            default:
                return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new ScreenController(this.createScope());
    }

    @Override
    public final void initDependencies() {
        AppComponent component = this.processor.injector.accountComponent;

        var config = component.parentComponent.getScope();
        ob.a_2.d(config);

        new ScreenController(config);

        var cardMethods = component.presenterProvider.get();
        this.cardGateway = new ProfileSource(cardMethods, 1);

        this.balanceSource = component.createCommandHandler();
        this.topUpInteractor = component.createStateHolder();
        this.topUpValidator = component.createViewModel();

        var pay = component.preferencesProvider.get();
        this.applePayGateway = new ProfileSource(pay, 0);

        var pix = component.sessionProvider.get();
        this.pixGateway = new ProfileSource(pix, 5);

        var payworld = component.userProvider.get();
        this.mpesaGateway = new ProfileSource(payworld, 3);

        var gopay = component.syncProvider.get();
        this.gopayGateway = new DelegateAdapter(gopay);

        var dana = component.storageProvider.get();
        this.danaGateway = new DelegateAdapter(dana);

        var zainCash = component.loggerProvider.get();
        this.zainCashGateway = new ProfileSource(zainCash, 6);

        var rahal = component.analyticsProvider.get();
        this.rahalGateway = new DelegateAdapter(rahal);

        var fawry = component.clockProvider.get();
        this.fawryGateway = new ProfileSource(fawry, 2);

        // The router used by the change and continue actions comes from the component's
        // dataProvider.
        this.paymentRouter = component.dataProvider
                .createScreenHost();

    }
}
