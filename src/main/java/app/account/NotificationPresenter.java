/*
 * Presents the notifications list. initDependencies builds the view controller and gets the
 * SettingsHolder, which holds both the list state and the repository. subscribeLifecycle merges
 * the repository's updates and refreshes, maps them with SettingsMapper, attaches ActionRunnable
 * kind 16, and feeds the result to IndexedCallback kind 14. It then runs refreshStatus, which
 * loads with a progress indicator. onEvent closes the screen, opens a tapped notification,
 * archives one or reloads, depending on the event ordinal.
 */
package app.account;

import app.connection.BaseConnectionManager;
import app.analytics.Analytics;
import app.api.ClientUpdateNotificationAction;
import app.api.ReadState;
import app.binding3.SettingsHolder;
import app.binding3.SettingsMapper;
import app.functions.IndexedCallback;
import app.chat.EntryListState;
import app.chat.EntryUpdater;
import app.common.NotificationRepository;
import app.connectivity.ScreenController;
import app.databinding.NotificationsBinding;
import app.di3.AppComponent;
import app.driver.core.MultiDispatcher;
import app.events.HelpEvent;
import app.events.NotificationListEvent;
import images.ImageLoader;
import app.inject.MessageRouter;
import app.model3.Identifier;
import event.Event;
import controller.ControllerConfig;
import app.navigation5.ScreenHost;
import app.notification.NotificationItem;
import app.providers.ScreenRouter;
import app.providers.ToggleScreenSupplier;
import app.shell.ComponentContainer;
import app.tasks.TaskRunner;
import ui.ViewController;
import app.binding4.MenuBinder;
import contact.NotificationsEvent;
import controller.BaseScreenController;
import support.DelegateAdapter;

import java.util.Objects;
import java.util.TreeSet;

public final class NotificationPresenter extends BaseScreenController {
    /**
     * View controller built in initDependencies and returned by createHost. It is null until
     * initDependencies runs.
     */
    public ScreenController flowCoordinator;
    /**
     * Wraps the SettingsHolder. Its target is cast back wherever the list state or the repository
     * is needed.
     */
    public DelegateAdapter session;
    /**
     * Launches the screen for a tapped notification.
     */
    public ScreenHost archiveRouter;

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        SettingsHolder settingsHolder = (SettingsHolder) this.session.target;
        NotificationRepository repository = settingsHolder.config;
        d60.h_2 updates = repository.updates;
        d60.h_2 refreshes = repository.refreshes;
        Objects.requireNonNull(refreshes, "other is null");
        // Updates and refreshes from the repository are merged into one stream and mapped by
        // SettingsMapper kind 1 for this holder. ActionRunnable kind 16 is attached to that
        // stream, and IndexedCallback kind 14 receives its values.
        d50.m_2 flow = d50.m_2.r(updates, refreshes).x(new SettingsMapper(settingsHolder, 1));
        ActionRunnable actionRunnable = new ActionRunnable(settingsHolder, 16);
        d50.m_2 observeSnapshots = e0.d_2.C(new q50.c_2(flow, actionRunnable, 3));
        IndexedCallback callback = new IndexedCallback(this, 14);
        l50.i_2 observer = new l50.i_2(callback, i50.f_2.f);
        observeSnapshots.d(observer);
        this.disposables.d(observer);
        // Called only after subscribing, so values the load pushes into the repository streams can
        // already reach the observer.
        refreshStatus();
    }

    public final void refreshStatus() {
        // Shows progress; ActionRunnable kind 0, attached to the load chain, hides it again.
        postEventWith(NotificationsEvent.SHOW_PROGRESS, Boolean.TRUE);
        SettingsHolder settingsHolder = (SettingsHolder) this.session.target;
        // The number of entries already in the index is the value handed to the load with
        // MultiDispatcher kind 7: for example 20 when twenty are listed, or 0 right after kind 16
        // cleared the index.
        d50.u_2 f = d50.u_2.f(((TreeSet) settingsHolder.source.index.first).size());
        NotificationRepository repository = settingsHolder.config;
        MultiDispatcher multiDispatcher = new MultiDispatcher(repository, 7);
        d50.a_2 batchSync = e0.d_2.z(new m50.a_2(8, f, multiDispatcher));
        ActionRunnable actionRunnable = new ActionRunnable(this, 0);
        e50.c_2 j = e0.d_2.z(new m50.j_2(batchSync, actionRunnable, 0)).j();
        this.disposables.d(j);
    }

    @Override
    public final void onEvent(Event event) {
        Event typedEvent = (HelpEvent) event;
        Enum type = typedEvent.type;
        Object data = typedEvent.payload;
        // Ordinal 0 closes, 1 opens a notification, 2 archives one and 3 reloads; other values are
        // ignored.
        int ordinal = ((NotificationListEvent) type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    refreshStatus();
                    return;
                }
                SettingsHolder settingsHolder = (SettingsHolder) this.session.target;
                Identifier identifier = (Identifier) data;
                MessageRouter messageRouter = settingsHolder.config.router;
                // Archiving sends a ReadState.ARCHIVE update for the id through the repository's
                // router, chained with EntryUpdater kind 0 for the same id on the local list
                // state.
                ClientUpdateNotificationAction messageRequest = new ClientUpdateNotificationAction(identifier, ReadState.ARCHIVE);
                TaskRunner call = new TaskRunner(3, messageRouter, messageRequest);
                d50.a_2 archive = e0.d_2.z(new m50.g_2(call, 2));
                EntryListState entryListState = settingsHolder.source;
                EntryUpdater notificationListUpdater = new EntryUpdater(entryListState, identifier, 0);
                e50.c_2 d = archive.b(e0.d_2.z(new m50.g_2(notificationListUpdater, 2))).j();
                this.disposables.d(d);
                return;
            }
            // Logs the open, then launches the notification's screen through archiveRouter with
            // ToggleScreenSupplier kind 1 and ScreenRouter kind 22.
            Analytics.logEvent("Notification_OpenFromCenter");
            ScreenHost screenFlowRouter = this.archiveRouter;
            NotificationItem notificationItem = (NotificationItem) data;
            ToggleScreenSupplier toggleScreenSupplier = new ToggleScreenSupplier(screenFlowRouter, notificationItem, 1);
            ScreenRouter screenRouter = new ScreenRouter(screenFlowRouter, 22);
            e50.c_2 d2 = screenFlowRouter.launch(this, toggleScreenSupplier, screenRouter).j();
            this.disposables.d(d2);
            return;
        }
        finish2();
    }

    @Override
    public final BaseConnectionManager createHost() {
        return this.flowCoordinator;
    }

    @Override
    public final void initDependencies() {
        AppComponent appComponent = processor.injector.accountComponent;
        // Builds the view: a back arrow tinted with the accent colour, the title, a click handler
        // on stopFilter (IndexedCallback kind 25), the notifications icon and a hint.
        ControllerConfig uiContext = appComponent.core.uiContext();
        ob.a_2.d(uiContext);
        ScreenController screenController = new ScreenController(uiContext, 11);
        NotificationsBinding binding = (NotificationsBinding) screenController.binding;
        MenuBinder backIcon = binding.backIcon;
        ImageLoader icons = screenController.icons;
        backIcon.bind(icons.get("ARROW_LEFT"));
        binding.backIcon.setTint(screenController.theme.colors().accent());
        binding.startFilter.bind(screenController.strings().notificationsTitle());
        binding.stopFilter.setOnClick(new IndexedCallback(screenController, 25));
        binding.dataFilter.bind(icons.get("NOTIFICATIONS"));
        binding.endFilter.bind(screenController.strings().notificationsHint());
        this.flowCoordinator = screenController;
        // session and archiveRouter come from the same account component as the view.
        this.session = new DelegateAdapter((SettingsHolder) appComponent.notificationsProvider.get());
        this.archiveRouter = appComponent.dataProvider.getCameraControl();
    }

    public NotificationPresenter(ComponentContainer componentContainer) {
        super(componentContainer);
    }
}
