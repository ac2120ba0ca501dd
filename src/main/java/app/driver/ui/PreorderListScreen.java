package app.driver.ui;

import app.booking3.BookingKind;
import app.booking3.OfferBooking;
import app.booking3.OrderBooking;
import app.connection.BaseConnectionManager;
import app.core3.OfferRepository;
import app.core3.ViewModelStreams;
import app.driver.OfferPredicates;
import app.tasks.ConfigSnapshot;
import app.viewmodel.DefaultViewModelContainer;
import app.driver.event.JobListEvent;
import app.inject.AppComponent;
import app.navigation5.ItemFactory;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import app.navigation5.ScreenRequest;
import app.offers.JobListFragment;
import app.overview.OverviewModel;
import app.shell.ComponentContainer;
import app.ui.events.PaymentScreenEvent;
import event.Event;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.Triple;
import pairs.PairedList;

import java.util.Collection;

/**
 * The scheduled jobs (pre-orders) screen (ScreenFactory 17). Its view is JobListFragment, which
 * takes FilterAction events; OrderEventHandler does the work of each stream: orderTypeSubject (the
 * list shown, orders or offers) is switched through OrderEventHandler's transform to the jobs of that
 * kind and posted as SHOW_JOBS; driverStatusSubject re-reads the driver's properties
 * (ENABLE_PREORDERS_WHEN_OFFLINE). Its readers are StoreReset 18, OrderEventHandler and
 * ScreenFactory 17; the wiring is assumed.
 */
public final class PreorderListScreen extends BaseSettingsFragment {
    /** The kind of jobs listed; OrderEventHandler 1 pushes ORDER or OFFER. */
    public final d60.b_2<BookingKind> orderTypeSubject = d60.b_2.D();
    /** Re-triggers the driver status read (OrderEventHandler 5 pushes, 3 reads). */
    public final d60.h_2 driverStatusSubject = new d60.h_2();
    /** The driver's profile store (its properties hold the pre-orders-when-offline flag). */
    public OverviewModel profileStore;
    /** The last future-order notice (OrderEventHandler 4 sets it before NOTIFY_FUTURE_ORDER_CREATED). */
    public com.google.firebase.messaging.v_2 messagingHandler;
    /** The orders' source (OrderEventHandler's ORDER branch reads its provider, a DefaultViewModelContainer). */
    public ViewModelHolder appContainer;
    /** The stored offers' repository (OrderEventHandler's OFFER branch reads its registry's snapshot). */
    public OfferRepository orderRepository;
    /** The navigator that opens a listed order's screen. */
    public ScreenHost screenHost;
    /** Each changed order booking (the session's, as the main screen's DriverEventDispatcher 19 takes them). */
    public d50.m_2 bookingUpdates;
    /** The calendar exporter the future-order notice's add button hands messagingHandler to (as DriverMainPresenter's). */
    public da.j_2 calendarExporter;
    /** The offers' acceptor, as the offer screens take it (the graph's offerAcceptorProvider). */
    public app.driver.OfferAcceptor offerAcceptor;

    /** A holder of the screen's view-model container, read as {@code provider}. */
    public static final class ViewModelHolder {
        public final Object provider;

        public ViewModelHolder(Object provider) {
            this.provider = provider;
        }
    }

    public PreorderListScreen(ComponentContainer container) {
        super(container);
        this.eventFactory = (type, payload) -> new PaymentScreenEvent((Enum) type, payload);
        l50.i_2 jobs = new l50.i_2(new OrderEventHandler(this, 6), i50.f_2.f);
        orderTypeSubject.x(new OrderEventHandler(this, 6)).d(jobs);
        l50.i_2 status = new l50.i_2(new OrderEventHandler(this, 3), i50.f_2.f);
        driverStatusSubject.d(status);
        disposables.d(new e50.c_2[]{ jobs, status });
        // The filter's tabs (OrderEventHandler 1 and 2): the listed orders'
        // count (OfferPredicates 13, the ORDER list's; none before the session's first order collection)
        // and the stored offers' (OfferPredicates 10, the
        // OFFER list's), re-read on each driver status trigger, which each offer update gives
        // (OrderEventHandler 5). The first counts pick the list shown first (1); the counts with the
        // kind listed give the tabs (2).
        Observable orderCount = ((DefaultViewModelContainer) appContainer.provider).observeItems().asObservable()
                .map(items -> ((Collection) new OfferPredicates(13).apply_2(items)).size()).startWithItem(0);
        Observable offerCount = Observable.wrap(driverStatusSubject).map(trigger -> ((Collection) new OfferPredicates(10)
                .apply_2(((ConfigSnapshot) orderRepository.dataSource.snapshot).value())).size());
        l50.i_2 firstKind = new l50.i_2(new OrderEventHandler(this, 1), i50.f_2.f);
        Observable.combineLatest(orderCount, offerCount, PairedList::new).take(1).subscribe(firstKind);
        l50.i_2 tabs = new l50.i_2(new OrderEventHandler(this, 2), i50.f_2.f);
        Observable.combineLatest(orderCount, offerCount, orderTypeSubject, Triple::new).subscribe(tabs);
        l50.i_2 offers = new l50.i_2(new OrderEventHandler(this, 5), i50.f_2.f);
        Observable.wrap((ObservableSource) orderRepository.dataSource.updates).subscribe(offers);
        // An order assigned for later is announced once (OrderEventHandler 4: NOTIFY_FUTURE_ORDER_CREATED).
        l50.i_2 created = new l50.i_2(new OrderEventHandler(this, 4), i50.f_2.f);
        bookingUpdates.d(created);
        disposables.d(new e50.c_2[]{ firstKind, tabs, offers, created });
        orderTypeSubject.onNext(BookingKind.ORDER);
        driverStatusSubject.onNext(rx.Preloader.INSTANCE);
    }

    @Override
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
        this.profileStore = this.stateHolder;
        this.appContainer = new ViewModelHolder(new DefaultViewModelContainer((ViewModelStreams) component.planStoreProvider.get()));
        this.orderRepository = (OfferRepository) component.planSourceProvider.get();
        ScreenHost host = component.bridge.getCameraControl();
        ob.a_2.d(host);
        this.screenHost = host;
        this.bookingUpdates = ((repository.BalanceRepository) component.balanceInteractor().getRepository()).getState().getUpdates();
        this.calendarExporter = new da.j_2(component.appComponent.calendarProvider.get(), 17);
        this.offerAcceptor = (app.driver.OfferAcceptor) component.offerAcceptorProvider.get();
    }

    @Override
    public final BaseConnectionManager createHost() {
        JobListFragment host = new JobListFragment(screenContext());
        // The rows' addresses (the graph's RequestBuilder, as OrderDetailPresenter takes it).
        host.filterState = (app.dispatch7.RequestBuilder) processor.injector.component.sourceProvider.get();
        // The jobs list's day headers and rows are bound by the page's OrderItemBinder (the
        // code builds none; its host builds the list's binder without them).
        app.offers.OrderItemBinder rows = new app.offers.OrderItemBinder(host);
        ((app.offers.OrderFragment) host.handler).mapController.adapter = rows;
        ((app.offers.OrderFragment) host.handler).mapController.headerAdapter = rows;
        return host;
    }

    @Override
    public final void onEvent(Event event) {
        switch ((JobListEvent) event.type) {
            case EXIT:
                close();
                return;
            case SET_FILTER:
                // The filter's chosen kind becomes the listed kind.
                orderTypeSubject.onNext((BookingKind) event.payload);
                return;
            case ADD_TO_CALENDAR:
                // The future-order notice's add button, as the main screen's (DriverMainPresenter 14).
                app.analytics.Analytics.track("Preorder_AddToCalendar");
                calendarExporter.w(messagingHandler);
                return;
            case ACCEPT_OFFER:
                // A listed offer's accept button (OfferActionRunnable 0): accepted as its own screen
                // accepts it; the server's answer goes to OrderEventHandler 0 (a refusal's notice).
                disposables.d(new e50.c_2[]{ offerAcceptor.acceptOffer((OfferBooking) event.payload)
                        .k(new OrderEventHandler(this, 0), i50.f_2.f) });
                return;
            case REJECT_OFFER:
                offerAcceptor.declineOffer((OfferBooking) event.payload);
                return;
            case ADD_CREDIT:
                // The add-credit notice's confirm opens the wallet, as the main screen's (DriverMainPresenter 10).
                disposables.d(new e50.c_2[]{ screenHost.launch(this, new app.navigation5.ScreenFactory(screenHost, 20),
                        new app.navigation5.ActivityLauncher(screenHost, 29)).j() });
                return;
            case SHOW_JOB_DETAILS:
                if (event.payload instanceof OrderBooking) {
                    // A listed order (assigned to the driver) opens its own screen (ItemFactory 1,
                    // the assigned order's presenter, in DriverAssignedPreorderActivity), from the right.
                    ScreenHost host = this.screenHost;
                    disposables.d(new e50.c_2[]{ host.launch(this, new ItemFactory(host, (OrderBooking) event.payload, 1),
                            new NavigationConsumer(host, 21)).j() });
                    return;
                }
                if (event.payload instanceof OfferBooking) {
                    // A listed offer opens the pre-booked offer's screen (ScreenRequest 0, OfferScreen,
                    // in DriverPreorderOfferActivity), from the right.
                    ScreenHost host = this.screenHost;
                    disposables.d(new e50.c_2[]{ host.launch(this, new ScreenRequest(host, (OfferBooking) event.payload, 0),
                            new NavigationConsumer(host, 19)).j() });
                    return;
                }
            default:
                // The other view events re-read the driver's state.
                driverStatusSubject.onNext(rx.Preloader.INSTANCE);
        }
    }
}
