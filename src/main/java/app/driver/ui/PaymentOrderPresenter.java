/*
 * Drives the driver's wallet and payment screen. It handles a payment order passed in at creation,
 * keeps an order status list in step with trip and status streams, and turns screen actions into a
 * payment flow or into launches of payment method screens. applyState fills the dependency fields
 * from the component graph. The constructor reads componentFactory, orderNotifier, resultRouter,
 * accountSource and billingStore, which are assigned in applyState, so applyState must have run
 * before those reads. Every handler the constructor wires up is added to disposables, as is every
 * flow or launch started from onEvent.
 */
package app.driver.ui;

import app.account.AccountSource;
import event.Event;
import app.connection.BaseConnectionManager;
import app.binding2.PresenterFactory;
import app.config.ImageCodec;
import app.common.CallbackDispatcher;
import app.combiners.TripleCombiner;
import app.factory2.ErrorLogger;
import app.factory2.PreferenceStore;
import app.inject.AppComponent;
import app.logging.Logger2;
import app.platform.CallbackAdapter;
import app.gateway.PaymentKey;
import app.gateway.PaymentMethodInfo;
import app.map.ActionConsumer;
import app.mappers.AccountFlagMapper;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.methods.PaymentMethodErrorHandler;
import app.model.PaymentType;
import app.cache.CacheController;
import app.navigation.ConfigHolder;
import app.navigation.PaymentModule;
import app.driver.EvaluationContext;
import app.driver.OfferStatusLoader;
import app.session.SessionComponent;
import app.orders.OrderStatusList;
import app.dispatch8.ExtraOptions;
import app.dispatch8.ProfileSource;
import app.credit.CreditInfoPresenter;
import app.wallet.WalletItem;
import app.wallet.CreditModel;
import app.binding3.StatusLoader;
import app.binding3.RecordLoader;
import app.repository.WalletRepository;
import app.binding3.TagIndex;
import app.binding3.ProfileLoader;
import app.binding3.GroupLoader;
import app.binding3.PresenterBinder;
import app.binding3.ContentLoader;
import app.binding3.ResourceLoader;
import app.wallet.WalletInteractor;
import app.driver.event.LocationEvent;
import app.driver.event.TopUpAction;
import app.driver.router.DriverServiceActor;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import app.ui.events.WalletEvent;
import app.mapping.MoneyMapper;
import support.DelegateAdapter;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PaymentOrderPresenter extends BaseSettingsFragment {
    public ScreenHost paymentMethods;
    public AccountSource accountSource;
    public WalletInteractor resultRouter;
    public DelegateAdapter cardGateway;
    /** The Rahal accounts (PaymentEventHandler 6): a RahalRepository over the mobile-money accounts' index (refunds, a GroupLoader). */
    public app.repository.RahalRepository.Store rahalStore;
    public ExtraOptions checkoutUseCase;
    public ProfileSource statusMapper;
    public ProfileSource refundMapper;
    public ProfileSource receiptMapper;
    public ProfileSource orderRepository;
    public OfferStatusLoader billingStore;
    /**
     * onEvent's office-credit action starts the payment flow only when this list is non-null and
     * non-empty; null is handled the same as empty.
     */
    public List selectedItems;
    public EvaluationContext componentFactory;
    /**
     * The first wallet item action opens the list screen over these items, and does nothing while
     * this is null.
     */
    public List pendingItems;
    public ConfigHolder orderNotifier;

    /**
     * Created in the constructor and fed afterwards by the trip-update and status-change
     * subscriptions, both through StatusListUpdater.
     */
    public final OrderStatusList statusList;

    public PaymentOrderPresenter(ComponentContainer container, PaymentMethodInfo paymentOrder) {
        super(container);
        eventFactory = new PresenterFactory(16);
        DriverServiceActor actor = getServiceActor();

        // Seeds the list with the statuses currently held in the session graph's statusById map,
        // before any update arrives.
        statusList = new OrderStatusList(((SessionComponent) ((CacheController) componentFactory.holder).component).graph.state.statusById.values(), null);

        // With a payment order, the stored order id and key are removed from the config and the
        // processing dialog is shown with the order's label. The wallet data updates are then
        // passed through CallbackAdapter 19, ImageCodec 12 and PaymentEventHandler 10, in that
        // order.
        if (paymentOrder != null) {
            orderNotifier.config.remove("PAYMENT_ORDER_ID");
            orderNotifier.config.remove("PAYMENT_ORDER_KEY");
            postEventWith(WalletEvent.SHOW_PAYMENT_PROCESSING_DIALOG, paymentOrder.label);

            subjects.StateSubject paymentEvents = ((WalletRepository) resultRouter.repository).walletData.updates;
            d50.m_2 paymentResults = e0.d_2.C(new q50.c_2(paymentEvents, new CallbackAdapter(paymentOrder, 19), 5));
            d50.m_2 handledResults = e0.d_2.C(new q50.t_2(paymentResults, new ImageCodec(12, this, paymentOrder), i50.f_2.d, i50.f_2.c));
            d50.m_2 guardedResults = e0.d_2.C(new q50.t_2(handledResults, i50.f_2.d, new PaymentEventHandler(this, 10), i50.f_2.c));
            l50.i_2 paymentListener = new l50.i_2(i50.f_2.d, i50.f_2.f);
            guardedResults.d(paymentListener);

            // The listener goes into disposables like the constructor's other handlers.
            disposables.d(new e50.c_2[]{ paymentListener });
        }

        // The screen options combine three inputs with TripleCombiner 29: profile extras through
        // PaymentEventHandler 11, status list updates, and the account mapped by AccountFlagMapper
        // 16 and then PaymentEventHandler 12. PaymentEventHandler 13 receives each combined value.
        d50.m_2 uiState = e0.d_2.C(new q50.t_2(stateHolder.observeProfileExtra(), new PaymentEventHandler(this, 11), i50.f_2.d, i50.f_2.c));
        d60.b_2 statusUpdates = (d60.b_2) statusList.updates;
        d50.m_2 payInOffice = e0.d_2.C(new q50.e0_2(accountSource.observeAccount(), new AccountFlagMapper(16), 3));

        d50.m_2 options = d50.m_2.a(
                uiState,
                statusUpdates,
                e0.d_2.C(new q50.t_2(payInOffice, new PaymentEventHandler(this, 12), i50.f_2.d, i50.f_2.c)),
                new TripleCombiner(29));
        l50.i_2 optionsHandler = new l50.i_2(new PaymentEventHandler(this, 13), i50.f_2.f);
        options.d(optionsHandler);

        d50.m_2 tripUpdates = actor.tripUpdates;
        // Trip updates and session status changes both feed the same status list, through
        // StatusListUpdater modes 1 and 0.
        l50.i_2 retryHandler = new l50.i_2(new StatusListUpdater(statusList, 1), i50.f_2.f);
        tripUpdates.d(retryHandler);

        d50.m_2 statusChanges = ((SessionComponent) ((CacheController) componentFactory.holder).component).graph.state.statusChanges;
        l50.i_2 statusHandler = new l50.i_2(new StatusListUpdater(statusList, 0), i50.f_2.f);
        statusChanges.d(statusHandler);

        // Offer statuses from billingStore are handled by PaymentEventHandler 7, the one step
        // number that the office-credit chain in onEvent skips.
        d50.m_2 offerStatuses = billingStore.load();
        l50.i_2 notificationHandler = new l50.i_2(new PaymentEventHandler(this, 7), i50.f_2.f);
        offerStatuses.d(notificationHandler);

        disposables.d(new e50.c_2[]{ optionsHandler, retryHandler, statusHandler, notificationHandler });
    }

    @Override
    public final void applyState(AppComponent component) {
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
        app.di3.AppComponent appGraph = component.repositories;
        // Each loader is paired with its own ProfileSource number: wallets 0, payments 1, receipts
        // 2, refunds 3, statuses 5, transactions 6. The fields set further down use the same
        // numbers for the same loaders.
        this.orderRepository = new ProfileSource((TagIndex) appGraph.paymentLoader.get(), 1);
        PaymentModule paymentModule = component.paymentModule;
        ScreenHost methods = paymentModule.paymentMethods();
        ob.a_2.d(methods);
        this.paymentMethods = methods;
        Set handlers = (Set) ((w30.f_2) paymentModule.methodSetProvider).get();
        ob.a_2.d(handlers);
        AccountSource account = component.accountSource();
        WalletInteractor router = component.eventRouter();
        WalletRepository paymentEvents = (WalletRepository) appGraph.paymentEvents.get();
        ob.a_2.d(paymentEvents);
        ResourceLoader wallets = (ResourceLoader) appGraph.wallets.get();
        ob.a_2.d(wallets);
        ProfileSource walletSource = new ProfileSource(wallets, 0);
        PresenterBinder statuses = (PresenterBinder) appGraph.statuses.get();
        ob.a_2.d(statuses);
        ProfileSource statusSource = new ProfileSource(statuses, 5);
        StatusLoader credits = (StatusLoader) appGraph.credits.get();
        ob.a_2.d(credits);
        DelegateAdapter creditAdapter = new DelegateAdapter(credits);
        RecordLoader offices = (RecordLoader) appGraph.offices.get();
        ob.a_2.d(offices);
        DelegateAdapter officeAdapter = new DelegateAdapter(offices);
        GroupLoader refunds = (GroupLoader) appGraph.refunds.get();
        ob.a_2.d(refunds);
        ProfileSource refundSource = new ProfileSource(refunds, 3);
        ContentLoader transactions = (ContentLoader) appGraph.transactions.get();
        ob.a_2.d(transactions);
        ProfileSource transactionSource = new ProfileSource(transactions, 6);
        ProfileLoader receipts = (ProfileLoader) appGraph.receipts.get();
        ob.a_2.d(receipts);
        ProfileSource receiptSource = new ProfileSource(receipts, 2);
        TagIndex cards = (TagIndex) appGraph.cards.get();
        ob.a_2.d(cards);
        DelegateAdapter cardAdapter = new DelegateAdapter(cards);
        // checkoutUseCase gets its own adapters. refundMapper, receiptMapper, statusMapper and
        // cardGateway below come from separate get() calls on the same graph entries, so any
        // change to how one of them is built belongs in both places.
        checkoutUseCase = new ExtraOptions(
                handlers,
                account,
                router,
                paymentEvents,
                walletSource,
                statusSource,
                creditAdapter,
                officeAdapter,
                refundSource,
                transactionSource,
                receiptSource,
                cardAdapter);
        this.accountSource = component.accountSource();
        GroupLoader refundRepository = (GroupLoader) appGraph.refunds.get();
        ob.a_2.d(refundRepository);
        this.refundMapper = new ProfileSource(refundRepository, 3);
        ProfileLoader receiptRepository = (ProfileLoader) appGraph.receipts.get();
        ob.a_2.d(receiptRepository);
        this.receiptMapper = new ProfileSource(receiptRepository, 2);
        PresenterBinder statusRepository = (PresenterBinder) appGraph.statuses.get();
        ob.a_2.d(statusRepository);
        this.statusMapper = new ProfileSource(statusRepository, 5);
        TagIndex cardRepository = (TagIndex) appGraph.cards.get();
        ob.a_2.d(cardRepository);
        this.cardGateway = new DelegateAdapter(cardRepository);
        // Built on the index of the refunds loader fetched just above.
        this.rahalStore = new app.repository.RahalRepository.Store(new app.repository.RahalRepository(refundRepository.index));
        PreferenceStore keyValueStore = component.core.keyValueStore();
        ob.a_2.d(keyValueStore);
        this.orderNotifier = new ConfigHolder(keyValueStore);
        this.billingStore = component.offerStatusLoader();
        this.resultRouter = component.eventRouter();
        // Must be set here, because the constructor reads componentFactory.holder for the status
        // list and for the status-change stream.
        this.componentFactory = component.createScheduler();
    }

    @Override
    public final void onEvent(Event message) {
        Event action = (LocationEvent) message;
        // The message must be a LocationEvent. TopUpAction ordinals map as follows: 0 closes, 1
        // pays office credit, 2 opens payment methods, 3 opens a wallet item screen, and 4 hides
        // the processing dialog. Any other ordinal does nothing.
        switch (((TopUpAction) action.type).ordinal()) {
            case 0:
                finish();
                break;

            case 1:
                List selected = this.selectedItems;
                if (selected != null && !selected.isEmpty()) {
                    PaymentKey paymentKey = new PaymentKey();
                    paymentKey.paymentType = PaymentType.OFFICE_CREDIT;
                    // The key holds the profile's currency, in which the payment steps look the gateways up.
                    paymentKey.currency = MoneyMapper.apiCurrencyOf(stateHolder.getSettings().currency);

                    // Takes the account, maps it together with the key through PaymentKeyMapper 0,
                    // then chains PaymentEventHandler steps 0 to 6, 8 and 9 in that order. Steps 7
                    // and 10 to 13 belong to the constructor's subscriptions.
                    d50.u_2 payment = this.accountSource.observeAccount().k();
                    d50.h_2 paymentFlow = e0.d_2.D(new r50.i_2(payment, new PaymentKeyMapper(paymentKey, 0), 1)).o();
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 0), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 1), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 2), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 3), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 4), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 5), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 6), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 8), 0));
                    paymentFlow = e0.d_2.B(new o50.r_2(paymentFlow, new PaymentEventHandler(this, 9), 0));
                    Logger2 errorHandler = this.log;
                    // A null log throws NullPointerException here, before the flow is put into
                    // disposables.
                    Objects.requireNonNull(errorHandler);
                    // ErrorLogger mode 1 wraps the presenter's log for this chain.
                    paymentFlow = paymentFlow.e(new ErrorLogger(errorHandler, 1));
                    disposables.d(e0.d_2.B(new o50.p_2(paymentFlow, i50.f_2.g, 1)).n());
                } else {
                    // With no selected items, the user is asked to add credit in the office
                    // instead.
                    postEventFor(WalletEvent.SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION);
                }
                break;

            case 2:
                ScreenHost payments8 = this.paymentMethods;
                // Opens payment method management through ScreenFactory 27, with
                // PaymentMethodErrorHandler 7 as the second handler.
                disposables.d(payments8.launch(this, new ScreenFactory(payments8, 27), new PaymentMethodErrorHandler(payments8, 7)).j());
                break;

            case 3:
                // The payload must be a WalletItem. Item 0 opens the list screen over
                // pendingItems. Items 1, 2 and 3 open ScreenFactory screens 1, 2 and 5, paired
                // with NavigationConsumer 3, 4 and 10. Other items do nothing.
                switch (((WalletItem) action.payload).ordinal()) {
                    case 0:
                        List cards = this.pendingItems;
                        if (cards != null) {
                            ScreenHost payments = this.paymentMethods;
                            disposables.d(payments.launch(this, new ListFactory(payments, cards, 0), new NavigationConsumer(payments, 7)).j());
                        }
                        break;

                    case 1:
                        ScreenHost payments1 = this.paymentMethods;
                        disposables.d(payments1.launch(this, new ScreenFactory(payments1, 1), new NavigationConsumer(payments1, 3)).j());
                        break;

                    case 2:
                        ScreenHost payments2 = this.paymentMethods;
                        disposables.d(payments2.launch(this, new ScreenFactory(payments2, 2), new NavigationConsumer(payments2, 4)).j());
                        break;

                    case 3:
                        ScreenHost payments3 = this.paymentMethods;
                        disposables.d(payments3.launch(this, new ScreenFactory(payments3, 5), new NavigationConsumer(payments3, 10)).j());
                        break;
                }
                break;

            case 4:
                postEventFor(WalletEvent.HIDE_PAYMENT_PROCESSING_DIALOG);
                break;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Builds the credit info view. It sets the title, the back arrow from the navigator's
        // ARROW_LEFT entry, the top-up and transfer labels from the header and description texts,
        // and a click handler on the items. It also registers an ActionDispatcher over
        // ActionConsumer 22.
        CreditInfoPresenter binder = new CreditInfoPresenter(viewContext(), 2);
        SessionInfo view = binder.strings();
        ((CreditModel) binder.handler).title.setValue(view.titleText());
        ((CreditModel) binder.handler).menuBinder.setValue(binder.navigator.get("ARROW_LEFT"));
        ((CreditModel) binder.handler).topUpButton.setValue(view.headerText());
        ((CreditModel) binder.handler).transferButton.setValue(view.descriptionText());
        ((CreditModel) binder.handler).items.setOnClick(new CallbackDispatcher(binder, 23));
        binder.register(new ActionDispatcher(new ActionConsumer(binder, 22), 9));
        return binder;
    }
}
