/*
 * Shows the wallet transaction history and loads older entries on demand. subscribeLifecycle
 * observes the grouped transactions held in the history storage and pushes them to the view
 * through TransactionsHandler. onEvent closes the screen, opens the details of a tapped item, or
 * starts a load-more request. pendingLoad holds the current load-more, and because it is not in
 * the shared disposables, clearDisposables disposes it on its own.
 */
package app.driver.ui;

import app.actions.ClickAction;
import app.api.WalletTransactionsRequest;
import app.callbacks.ListCallback;
import app.events.NoteStateEvent;
import app.events.TransactionFilterEvent;
import app.core3.DataSyncManager;
import subjects.Dispatcher;
import app.connection.BaseConnectionManager;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import app.connectivity.ScreenController;
import app.list2.ListScreenState;
import app.mvi.TypedAction;
import event.Event;
import app.navigation.StoreReset;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenHost;
import app.observers.ChangeObserver;
import app.driver.OfferStatusLoader;
import app.pricing.PushNotification;
import app.history.HistoryHolder;
import dranonor.BaseMessage;
import disposal.Disposables;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import events.wiring.StatusForwarder;
import payment.model.ValueHolder;
import app.widgets.ListModel;
import java.util.TreeMap;

public final class TransactionPresenter extends BaseSettingsFragment {
    /**
     * The last load-more subscription. A new load starts only when this is null or its b() check
     * passes, and the screen is active.
     */
    public h50.a_2 pendingLoad;
    public OfferStatusLoader historyStore;
    public ScreenHost mapStore;

    public TransactionPresenter(ComponentContainer componentContainer) {
        super(componentContainer);
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void clearDisposables() {
        super.clearDisposables();
        // pendingLoad is kept outside disposables, so it needs its own dispose call.
        Disposables.dispose(this.pendingLoad);
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        HistoryHolder query = this.historyStore.model.storage;
        // The subject emits the TreeMap of groups, and TransactionsHandler kind 0 posts it
        // together with whether it has entries.
        d50.m_2 transactions = ((Dispatcher) query.groupsSubject).observe((TreeMap) query.groups);
        l50.i_2 observer = new l50.i_2(new TransactionsHandler(this, 0), i50.f_2.f);
        transactions.d(observer);
        this.disposables.d(new e50.c_2[]{observer});
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
        this.historyStore = new OfferStatusLoader((DataSyncManager) component.syncManagerProvider.get());
        ScreenHost map = component.bridge.getCameraControl();
        ob.a_2.d(map);
        this.mapStore = map;
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final BaseConnectionManager createHost() {
        ScreenController screenController = new ScreenController(screenContext(), 4);
        SessionInfo texts = screenController.texts();
        ListScreenState listScreenState = (ListScreenState) screenController.view;
        listScreenState.menuBinder.setIcon(screenController.icons.icon("ARROW_LEFT"));
        listScreenState.titleBinder.setText(screenController.getTexts().transactionsTitle());
        listScreenState.headerPresenter.setText(texts.transactionsHeader());
        listScreenState.router.setOnClick(new ListCallback(screenController));
        ListModel receiver = listScreenState.receiver;
        receiver.onRefresh = new ClickAction(screenController, 11);
        Object refreshObserver = receiver.changeObserver;
        // Each time a list callback is replaced, the attached change observer, if any, is
        // notified.
        if (refreshObserver != null) {
            ((ChangeObserver) refreshObserver).onChanged();
        }
        ListModel receiver2 = listScreenState.receiver;
        receiver2.onLoadMore = new ListCallback(23);
        Object loadMoreObserver = receiver2.changeObserver;
        if (loadMoreObserver != null) {
            ((ChangeObserver) loadMoreObserver).onChanged();
        }
        listScreenState.footerPresenter.setText(texts.transactionsFooter());
        return screenController;
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void onEvent(Event action) {
        Event message = (NoteStateEvent) action;
        // Ordinal 0 closes, ordinal 2 opens the tapped item's details, and ordinal 3 loads more;
        // other ordinals are ignored.
        int ordinal = ((TransactionFilterEvent) message.type).ordinal();
        if (ordinal == 0) {
            close();
            return;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return;
            }
            h50.a_2 currentLoad = this.pendingLoad;
            if ((currentLoad == null || currentLoad.b()) && isActive()) {
                DataSyncManager dataSyncManager = this.historyStore.model;
                long lastId = dataSyncManager.minTimestamp;
                d50.a_2 load;
                // Paging is keyed on minTimestamp: a positive value requests entries with the
                // generation one below it, so 1700 gives 1699. Zero or less sends no request, and
                // the m50.k.a completable is used instead.
                if (lastId > 0L) {
                    PushNotification loader = dataSyncManager.dataSource;
                    Long nextId = lastId - 1L;
                    WalletTransactionsRequest request = new WalletTransactionsRequest();
                    request.generation = nextId;
                    d50.h_2 response = ((MessageRouter) loader.cache).handlers.loadTransactions(request);
                    StatusForwarder mapper = new StatusForwarder(loader);
                    load = e0.d_2.z(new m50.a_2(5, response, mapper));
                } else {
                    load = e0.d_2.z(m50.k.a);
                }
                TransactionsHandler progressHandler = new TransactionsHandler(this, 1);
                // TransactionsHandler kind 1 receives the load's disposable and posts
                // SHOW_PROGRESS true; StoreReset(this, 21) is attached after that.
                d50.a_2 withProgress = e0.d_2.z(new m50.r_2(load, progressHandler, i50.f_2.d, i50.f_2.c, i50.f_2.c, i50.f_2.c));
                StoreReset storeReset = new StoreReset(this, 21);
                this.pendingLoad = (h50.a_2) e0.d_2.z(new m50.j_2(withProgress, storeReset, 0)).j();
            }
            return;
        }
        ValueHolder valueHolder = (ValueHolder) message.payload;
        ScreenHost router = this.mapStore;
        // The item's ValueHolder goes to the router in BaseMessage 14, and the launch subscription
        // joins disposables.
        this.disposables.d(new e50.c_2[]{router.launch(this, new BaseMessage(14, router, valueHolder), new NavigationConsumer(router, 27)).j()});
    }
}
