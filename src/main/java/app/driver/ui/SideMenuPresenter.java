/*
 * Runs the driver side menu. initDependencies gathers its sources, subscribeLifecycle combines
 * them into menu items, and onEvent handles item taps and the ladder hint counter.
 * MenuStateHandler and BaseMessage instances, each bound to this presenter or its cacheState, do
 * the per-stream work. Every subscription and launch is added to disposables so clearDisposables
 * can drop them together. The presenter runs as a ride-processor plugin through childPlugin:
 * attach marks the flow active and subscribes, and detach clears the subscriptions.
 */
package app.driver.ui;

import app.providers.ScreenRouter;
import app.providers.ScreenSupplier;
import event.Event;
import billing.BillingCoordinator;
import cache.CacheState;
import client.ServiceClient;
import common.ValueMappers;
import app.inject.AppComponent;
import driver.BillingState;
import app.core3.StateStreams;
import app.core3.TaggedDelegate;
import app.driver.event.MenuAction;
import app.driver.event.CardEvent;
import holders.ValueHolder;
import app.connection.BaseConnectionManager;
import images.ImageLoader;
import ladder.LadderRules;
import app.context.AppContext;
import menu.MenuPresenter;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.driver.EvaluationContext;
import app.driver.OfferStatusLoader;
import controller.BaseScreenController;
import app.overview.OverviewModel;
import repository.CreditRepository;
import repository.SettingsRepository;
import app.driver.router.DriverServiceActor;
import app.core2.SettingsStore;
import app.shell.ComponentContainer;
import rx.Preloader;
import app.factory2.PreferenceStore;
import driver.foreground.ForegroundUpdateProvider;
import driver.foreground.UpdatePolicy;
import support.DelegateAdapter;

import java.util.Objects;
import java.util.Optional;

public final class SideMenuPresenter extends BaseScreenController {
    /**
     * driverStore through dependencies are assigned only in initDependencies, which must run
     * before subscribeLifecycle or createHost reads them.
     */
    public TaggedDelegate driverStore;
    public BillingCoordinator billing;
    public LadderRules ladderRules;
    public DelegateAdapter credits;
    public MenuPresenter menuState;
    public DelegateAdapter settingsSource;
    public OfferStatusLoader feedbackSource;
    public OverviewModel notifications;
    public EvaluationContext dependencies;
    public DriverMainPresenter selectedDriver;
    public String ladderTag;
    public boolean showHint;
    /**
     * The credit item's hint (the side-menu combiner, dispatch.TaggedDelegate, shows the CREDIT item as
     * new while its hint has not been shown). Assumed: a flag the presenter keeps, not shown until set.
     */
    public final CreditHint creditHint = new CreditHint();

    /** Whether the credit item's hint has been shown. */
    public static final class CreditHint {
        public boolean shown;
    }
    public ScreenHost driverLadder;
    /**
     * eventSubject is the seventh combined source. Emitting Preloader.INSTANCE on it recombines
     * the menu even when the other six sources have not changed.
     */
    public final d60.h_2 eventSubject = new d60.h_2();
    /**
     * cacheState is shared with the mode-2 and mode-3 MenuStateHandlers and the two BaseMessage
     * consumers, which update it or clear it.
     */
    public final CacheState cacheState = new CacheState(((ServiceClient) ((ValueHolder) dependencies.target).value).service.api.cachedEntries.values(), new ItemFilter(this, 1));

    public SideMenuPresenter(ComponentContainer container) {
        super(container);
        eventFactory = new EventFactory(12);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Two service actors are fetched: actor1 supplies the message stream, and actor supplies
        // the blocked and state streams.
        DriverServiceActor actor = getServiceActor();
        DriverServiceActor actor1 = getServiceActor();
        d60.b_2 settingsChanges = ((SettingsRepository) settingsSource.target).settings.changes;
        d60.b_2 billingState = ((BillingState) billing.target).state;
        FlagMapper flagMapper = new FlagMapper(10);
        d50.m_2 flags = e0.d_2.C(new k50.d_2(billingState, flagMapper, 0));
        ValueMappers valueMapper = new ValueMappers(26);
        d50.m_2 mappedFlags = e0.d_2.C(new q50.e0_2(flags, valueMapper, 3));
        Boolean initial = Boolean.FALSE;
        d50.m_2 initialValue = d50.m_2.p(initial);
        Objects.requireNonNull(initialValue, "other is null");
        // The ladder source starts from false and then follows the billing state mapped to flags.
        // Each flag goes to apply_2 of a mode-4 MenuStateHandler, which loads billing only for
        // true.
        d50.m_2 ladderSource = d50.m_2.f(initialValue, mappedFlags).l(new MenuStateHandler(this, 4));
        d60.b_2 creditsSubject = ((CreditRepository) credits.target).credits;
        // The credits source likewise starts from false before the repository's credit values.
        d50.m_2 creditsSource = d50.m_2.f(d50.m_2.p(initial), creditsSubject);
        d60.n_2 messages = actor1.messageSubject;
        RouteHandler messageMapper = new RouteHandler(15);
        // The message source maps actor1's message subject through RouteHandler kind 15. The store
        // source below maps driverStore changes through kind 16, and both are also given
        // Optional.empty().
        d50.m_2 messageSource = e0.d_2.D(new r50.i_2(messages, messageMapper, 1)).p().v(Optional.empty());
        d50.m_2 storeChanges = d50.m_2.wrap(((StateStreams) driverStore.target).observeChanges());
        RouteHandler storeMapper = new RouteHandler(16);
        d50.m_2 storeSource = e0.d_2.C(new q50.e0_2(storeChanges, storeMapper, 3)).v(Optional.empty());
        d50.m_2 feedback = feedbackSource.load();
        MenuStateHandler combiner = new MenuStateHandler(this, 0);
        // The sources are null-checked in array order, so a failure message names the source's
        // position, from source1 to source7.
        Objects.requireNonNull(settingsChanges, "source1 is null");
        Objects.requireNonNull(ladderSource, "source2 is null");
        Objects.requireNonNull(creditsSource, "source3 is null");
        Objects.requireNonNull(messageSource, "source4 is null");
        Objects.requireNonNull(storeSource, "source5 is null");
        Objects.requireNonNull(feedback, "source6 is null");
        d60.h_2 eventSubject = this.eventSubject;
        Objects.requireNonNull(eventSubject, "source7 is null");
        // The combiner receives values by position in this array: settings, ladder, credits,
        // messages, store, feedback, then the event tick. Reordering the array changes what each
        // argument means.
        d50.n_2[] sources = {settingsChanges, ladderSource, creditsSource, messageSource, storeSource, feedback, eventSubject};
        i50.a_2 combineFunction = new i50.a_2(combiner, 1);
        d50.m_2 combined = d50.m_2.e(d50.f_2.d, combineFunction, sources);
        MenuStateHandler menuItemsConsumer = new MenuStateHandler(this, 1);
        cg.e_2 onError = i50.f_2.f;
        l50.i_2 menuItemsObserver = new l50.i_2(menuItemsConsumer, onError);
        // Each combined menu list goes to a mode-1 handler, which sets SET_MENU_ITEMS on the view.
        combined.d(menuItemsObserver);
        d50.m_2 blocked = actor.blockedSubject;
        CacheState cacheState = this.cacheState;
        // Blocked-state updates and entry updates both write into the same cacheState, through
        // BaseMessage kinds 1 and 2.
        BaseMessage blockedConsumer = new BaseMessage(cacheState, 1);
        l50.i_2 blockedObserver = new l50.i_2(blockedConsumer, onError);
        blocked.d(blockedObserver);
        d50.m_2 entryUpdates = ((ServiceClient) ((ValueHolder) dependencies.target).value).service.api.entryUpdates;
        BaseMessage entryConsumer = new BaseMessage(cacheState, 2);
        l50.i_2 entryObserver = new l50.i_2(entryConsumer, onError);
        entryUpdates.d(entryObserver);
        d50.m_2 profiles = notifications.observeProfile();
        MenuStateHandler profileConsumer = new MenuStateHandler(this, 2);
        l50.i_2 profileObserver = new l50.i_2(profileConsumer, onError);
        // A new profile is cached by the mode-2 handler. Each emission from actor's stateSubject
        // clears the cache through the mode-3 handler. Both handlers then emit on eventSubject.
        profiles.d(profileObserver);
        d50.m_2 states = actor.stateSubject;
        MenuStateHandler stateConsumer = new MenuStateHandler(this, 3);
        l50.i_2 stateObserver = new l50.i_2(stateConsumer, onError);
        states.d(stateObserver);
        e50.c_2[] subscriptions = {menuItemsObserver, blockedObserver, entryObserver, profileObserver, stateObserver};
        disposables.d(subscriptions);
        // The first tick is sent only after every observer is registered, so the seventh source
        // has a value once the others emit.
        eventSubject.onNext(Preloader.INSTANCE);
    }

    @Override
    public final void onEvent(Event event) {
        Event menuEvent = (CardEvent) event;
        Enum kind = menuEvent.kind;
        Object payload = menuEvent.payload;
        // Ordinal 0 is a menu tap whose payload is a SideMenuItem. Ordinal 1 with a true payload
        // counts the ladder hint while showHint is set. Other ordinals do nothing.
        int ordinal = ((MenuAction) kind).ordinal();
        int shownCount = 0;
        if (ordinal != 0) {
            // The ladder hint is counted each time the menu opens, up to 10 times
            if (ordinal == 1 && (Boolean) payload && showHint) {
                PreferenceStore preferences = ladderRules.store.preferences;
                String saved = preferences.store.storage.getString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                if (saved != null) {
                    // A missing value counts as zero. A stored value that is not a number makes
                    // Integer.parseInt throw NumberFormatException.
                    shownCount = Integer.parseInt(saved);
                }
                // Example: a saved "3" becomes "4" and is published. Once "10" is stored, the
                // check fails and nothing more is written.
                if (shownCount < 10) {
                    String next = String.valueOf(shownCount + 1);
                    preferences.store.storage.putString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT", next);
                    // Storage is written before the subject is told, and the subject is told only
                    // when one is registered for the key.
                    d50.o_2 observer = (d60.o_2) preferences.store.subjects.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                    if (observer != null) {
                        observer.onNext(Optional.ofNullable(next));
                        return;
                    }
                }
            }
        } else {
            int itemOrdinal = ((SideMenuItem) payload).ordinal();
            e50.b_2 disposables = this.disposables;
            switch (itemOrdinal) {
                case 0:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        // Each tap launches a screen through driverLadder with a pair of factories
                        // chosen by the item. What j() returns on the launch is added to
                        // disposables with the other subscriptions.
                        disposables.d(launcher.launch(driver, new ScreenFactory(launcher, 18), new ActivityLauncher(launcher, 26)).j());
                        return;
                    }
                case 1:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        disposables.d(launcher.launch(driver, new ScreenSupplier(launcher, 0), new ScreenRouter(launcher, 13)).j());
                        return;
                    }
                case 2:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        disposables.d(launcher.launch(driver, new ScreenFactory(launcher, 23), new ActivityLauncher(launcher, 2)).j());
                        return;
                    }
                case 3:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        disposables.d(launcher.launch(driver, new ScreenFactory(launcher, 20), new ActivityLauncher(launcher, 29)).j());
                        return;
                    }
                case 4:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        disposables.d(launcher.launch(driver, new ScreenFactory(launcher, 15), new ActivityLauncher(launcher, 21)).j());
                        return;
                    }
                case 5:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        disposables.d(launcher.launch(driver, new ScreenFactory(launcher, 16), new ActivityLauncher(launcher, 22)).j());
                        return;
                    }
                case 6:
                    {
                        ScreenHost launcher = this.driverLadder;
                        DriverMainPresenter driver = selectedDriver;
                        disposables.d(launcher.launch(driver, new ScreenSupplier(launcher, 1), new ScreenRouter(launcher, 15)).j());
                        return;
                    }
                case 7:
                    // UPDATE_AVAILABLE asks the foreground update provider to apply a RECOMMENDED
                    // update tagged with ladderTag. RouteHandler kind 14 and i50.f_2.f are handed
                    // to k, and the result is held in disposables.
                    disposables.d(((ForegroundUpdateProvider) app.core2.ServiceLocator.getInstance().coreProvider15.get()).applyUpdate(UpdatePolicy.RECOMMENDED, ladderTag).k(new RouteHandler(14), i50.f_2.f));
                    return;
                // Ordinals above 7 fall through and are ignored.
                default:
                    break;
            }
        }
    }

    /**
     * This presenter as a plugin of the ride processor (DriverMainPresenter.onStart adds it with
     * RideProcessor.addPlugin): attaching makes it active and subscribes its menu streams, detaching drops them. One
     * instance, so the processor attaches it once.
     */
    public final plugins.Plugin asChild() {
        return childPlugin;
    }

    /**
     * asChild returns this one field, so attach and detach always run on the same plugin.
     * Attaching again without a detach in between would subscribe the menu streams a second time.
     */
    public final plugins.Plugin childPlugin = new plugins.Plugin() {
        @Override
        public void attach(app.ride.processor.RideProcessor processor) {
            // Made active first, as RideProcessor.getController starts a controller, so the view
            // DriverMainPresenter sets binds.
            flow.state.active = true;
            subscribeLifecycle();
        }

        @Override
        public void detach(app.ride.processor.RideProcessor processor) {
            // Detaching only clears the subscriptions and leaves flow.state.active as attach set
            // it.
            clearDisposables();
        }
    };

    @Override
    public final BaseConnectionManager createHost() {
        // Returns the MenuPresenter built in initDependencies, so it is null if createHost is
        // called before that.
        return menuState;
    }

    @Override
    public final void initDependencies() {
        AppComponent component = processor.injector.component;
        ScreenHost launcher = component.bridge.getCameraControl();
        ob.a_2.d(launcher);
        driverLadder = launcher;
        driverStore = component.driverStore();
        billing = component.billing();
        appcomponent.AppComponent core = component.core;
        SettingsStore settingsStore = core.settingsStore();
        ob.a_2.d(settingsStore);
        // The ladder rules read the same settings store, and onEvent reads the hint counter from
        // their preferences.
        ladderRules = new LadderRules(settingsStore, false);
        CreditRepository creditRepository = (CreditRepository) component.repositories.creditRepositoryProvider.get();
        credits = new DelegateAdapter(creditRepository);
        AppContext localization = core.appContext();
        ob.a_2.d(localization);
        d50.t_2 scheduler = core.mainScheduler();
        ob.a_2.d(scheduler);
        ImageLoader images = core.imageLoader();
        ob.a_2.d(images);
        // The menu presenter is built from the main scheduler, the app context and the image
        // loader, and createHost returns it as this screen's host.
        menuState = new MenuPresenter(scheduler, localization, images);
        settingsSource = component.settingsSource();
        feedbackSource = component.offerStatusLoader();
        notifications = component.createWatcher();
        dependencies = component.evaluationContext();
    }
}
