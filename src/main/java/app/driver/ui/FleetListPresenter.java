/*
 * Extends the add-card screen with a list of fleet entries kept in step with a chat-state cache.
 * initDependencies resolves every collaborator from the injected component, including fleetSource
 * over the fleet repository and listController. subscribeLifecycle then attaches the controller,
 * adds the cache's current removed and pending entries, and subscribes to later added and changed
 * events. clearDisposables detaches the controller after the superclass cleanup.
 * subscribeLifecycle reads fleetSource and listController, which are assigned only in
 * initDependencies, so it must run after initDependencies.
 */
package app.driver.ui;

import holders.ValueHolder;
import app.checkout.AddCardPresenter;
import client.ServiceClient;
import app.holders.ScreenDependencies;
import app.analytics2.MultiPurposeAdapter;
import app.inject.AppComponent;
import di.Session;
import app.chat.ChatState;
import app.dispatch8.ProfileSource;
import app.platform.CallbackAdapter;
import app.phone.CountryCatalog;
import app.binding3.TagIndex;
import app.shell.ComponentContainer;
import app.card.CardSummary;

import java.util.List;

public final class FleetListPresenter extends AddCardPresenter {
    public ProfileSource fleetSource;
    public ScreenDependencies listController;
    /** The offer stream over the message router (the component's OfferRepository config): ScreenFactory 0 sends the add-payment cancel through its router. */
    public app.dispatch8.EmailRequest emailRequest;

    @Override
    public final void clearDisposables() {
        // The detach here pairs with the attach at the start of subscribeLifecycle.
        super.clearDisposables();
        listController.detach();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        listController.attach(this);
        // Both snapshots come from the same chatState, and the removed entries are passed to
        // addItem before the pending ones.
        Iterable removed = ((TagIndex) fleetSource.loader).chatState.removedById.values();
        Iterable pending = ((TagIndex) fleetSource.loader).chatState.pendingById.values();
        for (CardSummary item : (Iterable<CardSummary>) removed) {
            addItem(item);
        }
        for (CardSummary item : (Iterable<CardSummary>) pending) {
            addItem(item);
        }
        ChatState cache = ((TagIndex) fleetSource.loader).chatState;
        // The snapshot above covers the entries that already exist. From here on, each later added
        // or changed entry from the cache's two subjects reaches the CallbackAdapter of kind 18,
        // and errors go to the shared i50.f_2.f handler.
        d50.m_2 changes = d50.m_2.r(cache.addedSubject, cache.changedSubject);
        CallbackAdapter updater = new CallbackAdapter(this, 18);
        cg.e_2 onError = i50.f_2.f;
        l50.i_2 observer = new l50.i_2(updater, onError);
        changes.d(observer);
        e50.c_2[] subscriptions = {observer};
        // The observer joins the screen's other lifecycle subscriptions in disposables instead of
        // being kept in a field.
        disposables.d(subscriptions);
    }

    @Override
    public final void initDependencies() {
        AppComponent component = processor.injector.component;
        app.di3.AppComponent repositories = component.repositories;
        cardSubmitter = repositories.cardSubmitter();
        gatewayHelper = repositories.gatewayHelper();
        appcomponent.AppComponent core = component.core;
        CountryCatalog phoneUtil = core.countryCatalog();
        ob.a_2.d(phoneUtil);
        this.phoneUtil = phoneUtil;
        Session session = (Session) ((w30.f_2) component.sessions.provider).get();
        ServiceClient client = new ServiceClient(session);
        ValueHolder binding = new ValueHolder(client, 15);
        appSession = new MultiPurposeAdapter(binding, 6);
        d50.t_2 scheduler = core.mainScheduler();
        ob.a_2.d(scheduler);
        dispatcher = scheduler;
        settingsProvider = component.createWatcher();
        // fleetSource wraps this repository, and subscribeLifecycle reads its loader back as the
        // same TagIndex to reach chatState.
        TagIndex fleetRepository = (TagIndex) repositories.fleetRepositoryProvider.get();
        fleetSource = new ProfileSource(fleetRepository, 1);
        listController = component.createBundle();
        emailRequest = ((app.core3.OfferRepository) component.planSourceProvider.get()).config;
    }

    public FleetListPresenter(ComponentContainer container, List services) {
        super(container, services);
    }
}
