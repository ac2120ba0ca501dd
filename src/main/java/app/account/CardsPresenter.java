/*
 * Drives two screens chosen by screenType: kind 0 shows one NotificationItem, and any other kind
 * shows a list of cards built from the pending entries of a ChatState. initDependencies fills the
 * untyped fields dataSource, sessionRef and tripState with different objects per kind.
 * subscribeLifecycle, showCards, onEvent and createHost cast those fields back, so each must agree
 * with initDependencies on what a field holds for a kind. Reactive chains started here are
 * registered with disposables so they share the screen's lifetime. User events arrive in onEvent
 * as a MenuEvent for kind 0 and as a LoadEvent with a CardListEvent type otherwise.
 */
package app.account;

import controller.PendingKind;
import app.analytics.Analytics;
import app.api.ClientUpdateNotificationAction;
import app.api.OperationResult;
import app.api.ReadState;
import app.binding3.SettingsHolder;
import app.binding3.TagIndex;
import app.config.ImageCodec;
import app.navigation5.ScreenHost;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;
import app.chat.ChatMapper;
import app.chat.ChatState;
import app.chat.EntryListState;
import app.chat.EntryUpdater;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import app.context.AppContext;
import app.core4.ListMerger;
import app.di3.AppComponent;
import app.dispatch7.CancellableTask;
import app.dispatch7.SearchCategory;
import app.dispatch8.ActionHandler;
import app.dispatch8.CardsInteractor;
import app.driver.ui.MembershipFilter;
import app.events.CardListEvent;
import app.events.LoadEvent;
import app.events.MenuEvent;
import app.events.OpenUrlEvent;
import app.factory2.ErrorLogger;
import app.factory2.PreferenceStore;
import app.factory2.StreamHolder;
import app.controller.PaintWrapper;
import app.links.LinkTask;
import app.logging.Logger2;
import app.mappers.CardMapper;
import app.model3.Identifier;
import event.Event;
import controller.ControllerConfig;
import app.inject.MessageRouter;
import app.notification.NotificationItem;
import payment2.PaymentSettings;
import app.platform.DemoHintManager;
import app.presenter.CardPresenterCallback;
import app.presenter.PresenterRunnable;
import app.query.TagQuery;
import flags.OnboardingFlags;
import app.shell.ComponentContainer;
import ui.PreferenceBackend;
import app.tasks.TaskRunner;
import app.util.FlowUtils;
import app.binding4.MenuBinder;
import contact.BackButtonEvent;
import contact.CardsEvent;
import controller.BaseScreenController;
import support.DelegateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class CardsPresenter extends BaseScreenController {
    /**
     * Holds a DelegateAdapter for kind 0 and a DemoHintManager otherwise, as set in
     * initDependencies.
     */
    public Object dataSource;
    /**
     * Holds the link opener for kind 0, and otherwise the camera-control object that onEvent casts
     * to ScreenHost.
     */
    public Object sessionRef;
    /**
     * Holds a ScreenController for kind 0, which createHost returns, and a CardsInteractor
     * otherwise.
     */
    public Object tripState;
    /**
     * 0 from the notification constructor and 1 from the cards constructor; it picks the branch in
     * every switch here.
     */
    public final int screenType;
    /**
     * Stays false while the superclass constructor runs, when screenType also still reads 0; it is
     * passed together with screenType to PendingKind.of.
     */
    private boolean built;
    /**
     * A List of cards for kind 1 and a NotificationItem for kind 0; for kind 1 its emptiness
     * decides ALLOW_ADD_CARD and whether a removal in onEvent does any work.
     */
    public final Object payload;

    /**
     * Builds the cards screen (kind 1); the list must not be null, because subscribeLifecycle
     * calls isEmpty on it.
     */
    public CardsPresenter(ComponentContainer componentContainer, List payload) {
        // The screen type goes along with super (PendingKind), because the superclass constructor may
        // call back into overrides that switch on it.
        super(PendingKind.pass(componentContainer, 1));
        this.screenType = PendingKind.take();
        built = true;
        this.payload = payload;
        eventFactory = new ScreenFactory(23);
    }

    @Override
    public void subscribeLifecycle() {
        int screenType = this.screenType;
        Object payload = this.payload;
        e50.b_2 disposables = this.disposables;
        switch (screenType) {
            case 0:
                {
                    // Notification screen: publishes the item, marks it read if needed, then
                    // listens for further updates.
                    super.subscribeLifecycle();
                    NotificationItem notification = (NotificationItem) payload;
                    setProperty(BackButtonEvent.SHOW_NOTIFICATION, notification);
                    // Only an unread notification triggers work: a ClientUpdateNotificationAction
                    // with ReadState.READ goes through the settings router, and an EntryUpdater
                    // for the same identifier updates the local EntryListState; the two steps are
                    // chained and the chain is registered with disposables.
                    if (!notification.read) {
                        DelegateAdapter delegateAdapter = (DelegateAdapter) dataSource;
                        Identifier identifier = notification.id;
                        SettingsHolder settingsHolder = (SettingsHolder) delegateAdapter.target;
                        MessageRouter handlers = settingsHolder.config.router;
                        ClientUpdateNotificationAction request = new ClientUpdateNotificationAction(identifier, ReadState.READ);
                        TaskRunner call = new TaskRunner(3, handlers, request);
                        d50.a_2 markRead = FlowUtils.wrapCompletable(new m50.g_2(call, 2));
                        EntryListState store = settingsHolder.source;
                        EntryUpdater readMarker = new EntryUpdater(store, identifier, 1);
                        disposables.d(markRead.b(FlowUtils.wrapCompletable(new m50.g_2(readMarker, 2))).j());
                    }
                    // Updates from the settings config pass through one NotificationHandler as a
                    // filter step and are delivered to a second one; the observer is registered
                    // with disposables so it stops with the screen.
                    d60.h_2 updates = ((SettingsHolder) ((DelegateAdapter) dataSource).target).config.updates;
                    NotificationHandler filter = new NotificationHandler(this);
                    d50.m_2 filtered = FlowUtils.wrapObservable(new q50.c_2(updates, filter, 5));
                    NotificationHandler handler = new NotificationHandler(this);
                    l50.i_2 observer = new l50.i_2(handler, i50.f_2.f);
                    filtered.d(observer);
                    disposables.d(observer);
                    return;
                }
            default:
                {
                    // Cards screen: watches both the pending entries and the removals subject of
                    // the ChatState.
                    super.subscribeLifecycle();
                    ChatState chatState = ((TagIndex) ((CardsInteractor) tripState).tagIndex).chatState;
                    subjects.Dispatcher removals = chatState.removalsSubject;
                    Collection[] collections = {chatState.pendingByKey.values()};
                    d50.m_2 pending = d50.m_2.n(collections);
                    d50.m_2 merged;
                    // When d50.m_2.n returns the same object as the wrapped q50.z_2.a, the pending
                    // part is dropped and only the removals subject is observed; otherwise the two
                    // are joined with d50.m_2.f.
                    if (pending == FlowUtils.wrapObservable(q50.z_2.a)) {
                        merged = FlowUtils.wrapObservable(d50.m_2.wrap(removals));
                    } else {
                        merged = d50.m_2.f(pending, removals);
                    }
                    // Each emission reaches CardPresenterCallback with code 3.
                    CardPresenterCallback callback = new CardPresenterCallback(this, 3);
                    l50.i_2 observer = new l50.i_2(callback, i50.f_2.f);
                    merged.d(observer);
                    disposables.d(observer);
                    // Adding a card is allowed only when the payload list has at least one
                    // element; an empty list sets ALLOW_ADD_CARD to false.
                    Boolean allowAddCard = !((List) payload).isEmpty();
                    setProperty(CardsEvent.ALLOW_ADD_CARD, allowAddCard);
                    // Renders the current pending entries once right away, before any emission
                    // arrives.
                    showCards(((TagIndex) ((CardsInteractor) tripState).tagIndex).chatState.pendingByKey.values());
                    return;
                }
        }
    }

    /**
     * Maps each entry with ChatMapper into the list published under SHOW_CARDS, then decides
     * whether to schedule the swipe demo hint for SearchCategory.CARDS. The CancellableTask stored
     * per category in hintManager.states carries a state number: 1 for a newly scheduled task, 2
     * once it is set aside, and 3, which this method never overwrites or replaces.
     */
    public void showCards(Collection collection) {
        ArrayList list = ListMerger.mapAll(collection, new ChatMapper(this, 10));
        setProperty(CardsEvent.SHOW_CARDS, list);
        DemoHintManager hintManager = (DemoHintManager) dataSource;
        HashMap states = (HashMap) hintManager.states;
        int size = list.size();
        SearchCategory category = SearchCategory.CARDS;
        d50.a_2 hint = null;
        // A hint is wanted only when at least one card is shown and the DEMO_SWIPE_FOR_CARDS_LIST
        // preference is still false; onEvent ordinal 1 stores true there.
        if (size > 0 && !((PreferenceStore) hintManager.preferences).getBoolean("DEMO_SWIPE_FOR_CARDS_LIST")) {
            CancellableTask current = (CancellableTask) states.get(category);
            // An existing task in state 3 blocks a new one; any other existing task is set to 2
            // before a fresh task in state 1 takes its place in the map.
            if (current == null || current.state != 3) {
                if (current != null) {
                    current.state = 2;
                }
                CancellableTask task = new CancellableTask();
                task.state = 1;
                states.put(category, task);
                // The new task's step runs after a 750 ms delay on the hint manager's scheduler.
                hint = d50.a_2.m(750L, TimeUnit.MILLISECONDS, (d50.t_2) hintManager.scheduler).b(FlowUtils.wrapCompletable(new m50.g_2(task, 2)));
            }
        } else if (states.get(category) != null) {
            CancellableTask current = (CancellableTask) states.get(category);
            if (current.state != 3) {
                current.state = 2;
            }
        }
        // Only a newly scheduled hint is subscribed, with PresenterRunnable 2 and an ErrorLogger
        // over log, and its observer joins disposables.
        if (hint != null) {
            PresenterRunnable onComplete = new PresenterRunnable(this, 2);
            ErrorLogger onError = new ErrorLogger(log, 15);
            l50.f_2 observer = new l50.f_2(0, onError, onComplete);
            hint.k(observer);
            e50.c_2[] observers = {observer};
            disposables.d(observers);
        }
    }

    @Override
    public final void onEvent(Event action) {
        int screenType = this.screenType;
        e50.b_2 disposables = this.disposables;
        Object payload = this.payload;
        switch (screenType) {
            case 0:
                {
                    // On the notification screen, event ordinal 0 (exit) closes the screen and ordinal 1
                    // opens the notification's link, with the click logged first. Other ordinals
                    // do nothing.
                    int ordinal = ((OpenUrlEvent) ((MenuEvent) action).type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            Analytics.logEvent("Notification_LinkClick");
                            String link = ((NotificationItem) payload).link;
                            com.google.firebase.messaging.v_2 linkOpener = (com.google.firebase.messaging.v_2) sessionRef;
                            // LinkTask pairs the notification's link with the link opener held in
                            // sessionRef; ImageCodec 22 receives the result together with the same
                            // link, and the subscription joins disposables.
                            LinkTask linkTask = new LinkTask(link, 14, linkOpener);
                            disposables.d(FlowUtils.wrapSingle(new r50.d_2(linkTask, 0)).k(new ImageCodec(22, this, link), i50.f_2.f));
                        }
                    } else {
                        finish2();
                    }
                    return;
                }
            default:
                {
                    List list = (List) payload;
                    Event cardAction = (LoadEvent) action;
                    Enum type = cardAction.type;
                    Object value = cardAction.payload;
                    // Cards events: ordinal 0 closes the screen, 1 records the demo hint as seen,
                    // 2 starts the add-card flow, 3 removes cards for the tag in value, and 4 runs
                    // a TagQuery for that tag; other ordinals are ignored.
                    int ordinal = ((CardListEvent) type).ordinal();
                    switch (ordinal) {
                        case 0:
                            finish2();
                            break;
                        case 1:
                            {
                                PreferenceStore preferences = (PreferenceStore) ((DemoHintManager) dataSource).preferences;
                                // The flag is written as the string true directly into the backing
                                // storage, and a subject registered for the same key, if any, is
                                // pushed the new value so its observers see it without rereading.
                                String shown = String.valueOf(true);
                                PreferenceBackend storage = preferences.store;
                                storage.storage.putString("DEMO_SWIPE_FOR_CARDS_LIST", shown);
                                d50.o_2 subject = (d60.o_2) storage.subjects.get("DEMO_SWIPE_FOR_CARDS_LIST");
                                if (subject != null) {
                                    subject.onNext(Optional.ofNullable(shown));
                                }
                                break;
                            }
                        case 2:
                            {
                                ScreenHost addCardFlow = (ScreenHost) sessionRef;
                                // The add-card flow runs through the ScreenHost's runner with this
                                // screen's list, and its result is handled by
                                // CardPresenterCallback 2.
                                ListFactory request = new ListFactory(addCardFlow, list, 2);
                                NavigationConsumer result = new NavigationConsumer(addCardFlow, 20);
                                disposables.d(((PaintWrapper) addCardFlow.runner).createController(this, request, result).o(new CardPresenterCallback(this, 2), i50.f_2.f, i50.f_2.c));
                                break;
                            }
                        case 3:
                            {
                                String tag = (String) value;
                                CardsInteractor interactor = (CardsInteractor) this.tripState;
                                Collection entries = ((TagIndex) interactor.tagIndex).findByKey(tag);
                                d50.a_2 removal;
                                // With a null or empty list the removal chain is just m50.k.a.
                                // Otherwise the entries found for the tag are kept only if
                                // MembershipFilter accepts them against the list, passed through
                                // CardMapper 19, 20, 21 and 22, and handed to an ActionHandler on
                                // the interactor, with failures sent to the interactor's logger.
                                if (list != null && !list.isEmpty()) {
                                    d50.m_2 source = d50.m_2.o(entries);
                                    MembershipFilter filter = new MembershipFilter(list);
                                    d50.m_2 members = FlowUtils.wrapObservable(new q50.c_2(source, filter, 5));
                                    CardMapper firstMapper = new CardMapper(19);
                                    d50.m_2 firstStep = FlowUtils.wrapObservable(new q50.c_2(members, firstMapper, 5));
                                    CardMapper secondMapper = new CardMapper(20);
                                    d50.m_2 secondStep = FlowUtils.wrapObservable(new q50.c_2(firstStep, secondMapper, 5));
                                    CardMapper thirdMapper = new CardMapper(21);
                                    d50.u_2 collected = FlowUtils.wrapObservable(new q50.e0_2(secondStep, thirdMapper, 3)).A();
                                    CardMapper fourthMapper = new CardMapper(22);
                                    d50.u_2 mapped = FlowUtils.wrapSingle(new r50.i_2(collected, fourthMapper, 1));
                                    ActionHandler handler = new ActionHandler(interactor, 1);
                                    d50.a_2 applied = FlowUtils.wrapCompletable(new m50.a_2(8, mapped, handler));
                                    Logger2 interactorLogger = (Logger2) interactor.logger;
                                    d50.a_2 logged = applied.i(new ErrorLogger(interactorLogger, 19));
                                    removal = FlowUtils.wrapCompletable(new m50.a_2(3, logged, i50.f_2.g));
                                } else {
                                    removal = FlowUtils.wrapCompletable(m50.k.a);
                                }
                                // CardPresenterCallback 0 and PresenterRunnable 0 are attached
                                // around the removal chain in separate m50.r_2 wrappers, and the
                                // result joins disposables.
                                CardPresenterCallback startCallback = new CardPresenterCallback(this, 0);
                                d50.a_2 started = FlowUtils.wrapCompletable(new m50.r_2(removal, startCallback, i50.f_2.d, i50.f_2.c, i50.f_2.c, i50.f_2.c));
                                PresenterRunnable finishCallback = new PresenterRunnable(this, 0);
                                disposables.d(FlowUtils.wrapCompletable(new m50.r_2(started, i50.f_2.d, i50.f_2.d, i50.f_2.c, finishCallback, i50.f_2.c)).j());
                                break;
                            }
                        case 4:
                            {
                                String tag = (String) value;
                                CardsInteractor interactor = (CardsInteractor) this.tripState;
                                TagIndex tagIndex = (TagIndex) interactor.tagIndex;
                                // The tag's entries go through TagQuery and CardMapper 23;
                                // ErrorLogger 20 reports to the interactor's logger, and
                                // OperationResult.ERROR is given to the chain through j before
                                // ImageCodec 27 receives the result along with the tag.
                                d50.m_2 entries = d50.m_2.o(tagIndex.findByKey(tag));
                                TagQuery query = new TagQuery(tagIndex, 3);
                                d50.u_2 collected = FlowUtils.wrapObservable(new q50.e0_2(entries, query, 2)).A();
                                CardMapper mapper = new CardMapper(23);
                                d50.u_2 mapped = FlowUtils.wrapSingle(new r50.i_2(collected, mapper, 1));
                                Logger2 interactorLogger = (Logger2) interactor.logger;
                                ErrorLogger errorLogger = new ErrorLogger(interactorLogger, 20);
                                d50.u_2 logged = FlowUtils.wrapSingle(new r50.g_2(mapped, errorLogger, 0)).j(OperationResult.ERROR);
                                ImageCodec callback = new ImageCodec(27, this, tag);
                                d50.u_2 handled = FlowUtils.wrapSingle(new r50.g_2(logged, callback, 1));
                                // PresenterRunnable 1 is attached last, and CardPresenterCallback
                                // 1 receives the value.
                                PresenterRunnable finishCallback = new PresenterRunnable(this, 1);
                                disposables.d(FlowUtils.wrapSingle(new r50.f_2(handled, finishCallback, 1)).k(new CardPresenterCallback(this, 1), i50.f_2.f));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Kind 0 returns the ScreenController that initDependencies stored in tripState; the
        // result is null if initDependencies has not run yet.
        switch (PendingKind.of(built, screenType)) {
            case 0:
                return (ScreenController) this.tripState;
            default:
                {
                    // Other kinds build a fresh ScreenController. The toolbar gets the ARROW_LEFT
                    // icon and a title, the screen gets its title and card-key label, the card
                    // token row gets ActionHandler 11, and the footer joins footerText and
                    // footerNote with a newline before ListMerger.formatText.
                    ScreenController screenController = new ScreenController(getViewContext(), 15);
                    PaymentSettings paymentSettings = (PaymentSettings) screenController.view;
                    paymentSettings.menuBinder.setValue(screenController.icons.icon("ARROW_LEFT"));
                    MenuBinder toolbar = paymentSettings.menuBinder;
                    AppContext stringsProvider = screenController.strings;
                    toolbar.setLabel(stringsProvider.strings().toolbarTitle());
                    paymentSettings.titleBinder.setValue(stringsProvider.strings().screenTitle());
                    paymentSettings.cardKey.setValue(stringsProvider.strings().cardKeyLabel());
                    paymentSettings.cardToken.setAction(new ActionHandler(screenController, 11));
                    paymentSettings.fallbackKey.setValue(ListMerger.formatText(stringsProvider.strings().footerText() + "\n" + stringsProvider.strings().footerNote()));
                    return screenController;
                }
        }
    }

    @Override
    public void initDependencies() {
        // Both branches read from the account component, and ob.a_2.d is applied to each value
        // taken from its context before use.
        switch (PendingKind.of(built, screenType)) {
            case 0:
                {
                    AppComponent appComponent = processor.injector.accountComponent;
                    ControllerConfig viewContext = appComponent.context.viewContext();
                    ob.a_2.d(viewContext);
                    this.tripState = new ScreenController(viewContext, 10);
                    SettingsHolder settingsHolder = (SettingsHolder) appComponent.routerProvider.get();
                    this.dataSource = new DelegateAdapter(settingsHolder);
                    StreamHolder streamHolder = (StreamHolder) appComponent.configProvider.get();
                    String feature = (String) appComponent.featureProvider.get();
                    com.google.firebase.messaging.v_2 linkOpener = com.google.firebase.messaging.v_2.navigation(streamHolder, feature);
                    PreferenceStore preferenceStore = appComponent.context.preferenceStore();
                    ob.a_2.d(preferenceStore);
                    // The link opener gets OnboardingFlags over the preference store with false,
                    // and is kept in sessionRef for onEvent ordinal 1.
                    linkOpener.d = new OnboardingFlags(preferenceStore, false);
                    appComponent.routerProvider.get();
                    this.sessionRef = linkOpener;
                    return;
                }
            default:
                {
                    AppComponent appComponent = processor.injector.accountComponent;
                    TagIndex tagIndex = (TagIndex) appComponent.presenterProvider.get();
                    // Cards kind: tripState wraps the TagIndex in a CardsInteractor, dataSource is
                    // the DemoHintManager over preferences and scheduler that showCards uses, and
                    // sessionRef is the camera control that onEvent casts to ScreenHost.
                    this.tripState = new CardsInteractor(tagIndex);
                    appcomponent.AppComponent coreComponent = appComponent.context;
                    PreferenceStore preferenceStore = coreComponent.preferenceStore();
                    ob.a_2.d(preferenceStore);
                    d50.t_2 scheduler = coreComponent.scheduler();
                    ob.a_2.d(scheduler);
                    this.dataSource = new DemoHintManager(preferenceStore, scheduler);
                    this.sessionRef = appComponent.dataProvider.getCameraControl();
                    return;
                }
        }
    }

    /**
     * Builds the notification screen (kind 0); showBackAsCross is published right away as
     * SHOW_BACK_AS_CROSS.
     */
    public CardsPresenter(ComponentContainer componentContainer, NotificationItem payload, boolean showBackAsCross) {
        super(PendingKind.pass(componentContainer, 0));
        this.screenType = PendingKind.take();
        built = true;
        eventFactory = new ScreenFactory(4);
        this.payload = payload;
        setProperty(BackButtonEvent.SHOW_BACK_AS_CROSS, Boolean.valueOf(showBackAsCross));
    }
}
