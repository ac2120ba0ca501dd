/*
 * Bundles four Plugin behaviours in one class, and two untyped fields mean different things for
 * each taskId. resource holds what the behaviour owns and subscription the thing to dispose or
 * update. attach fills these fields and detach casts them back the same way for the same taskId,
 * so detach relies on attach having run. The ActivityTracker constructor is the only one that
 * prepares resource before attach, and it fixes taskId to 1.
 */
package app.notifications;

import android.app.Activity;

import app.navigation4.ActivityNavigator;
import app.lifecycle.ActivityTracker;
import app.api.StatsPeriod;
import app.cache.IndexListFetcher;
import app.factory2.PreferenceStore;
import app.dispatch8.ActionHandler;
import app.core3.ConfigAction;
import config.ConfigHolder;
import app.config.ImageCodec;
import app.core3.SessionStreams;
import app.core3.SubjectStreams;
import appprops.AppPropertiesStore;
import app.device.ConnectivityMonitor;
import app.logging.ServiceSupplier;
import app.platform.CallbackAdapter;
import app.environment.AppEnvironment;
import analytics3.ForegroundStateTracker;
import app.foreground.StatsMapper;
import app.handlers.StatsEnvironmentHandler;
import app.loading.IndexLoader;
import app.maps.MapBuilder;
import app.network.ConfigClient;
import disposal.Disposables;
import app.ride.processor.RideProcessor;
import rx.Preloader;
import app.snapshot.StateSnapshot;
import app.snapshot.model.SnapshotItem;
import app.websocket.WebSocketClient;
import app.theme.data.PermanentStorageUtils;
import plugins.Plugin;
import app.upgrade.UpgradeStatusCheck;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import q50.e0_2;
import q50.p0_2;

/**
 * One Plugin class whose taskId picks the behaviour: 0 is 30-day stats, 1 is the screen wake
 * flag, 2 is the foreground config tracker, and anything else is the stats environment.
 */
public final class ServiceLifecycleTask implements Plugin {
    public final int taskId;
    /**
     * For task 0 this is the stats status store, for task 1 the disposables container and for task
     * 2 the ForegroundStateTracker.
     */
    public Object resource;
    /**
     * For task 1 this is the ActivityTracker, and for tasks 0, 2 and others it is the observer
     * created in attach.
     */
    public Object subscription;

    public ServiceLifecycleTask(int taskId) {
        this.taskId = taskId;
    }

    public ServiceLifecycleTask(ActivityTracker activityTracker) {
        this(1);
        resource = new e50.b_2(0);
        subscription = activityTracker;
    }

    @Override
    public final void detach(RideProcessor rideProcessor) {
        switch (taskId) {
            case 0 -> Disposables.dispose((l50.i_2) subscription);
            case 1 -> {
                ((e50.b_2) resource).e();
                // The navigator is marked not ready, and the screen flag is cleared only when an
                // activity is attached.
                ActivityNavigator navigator = (ActivityTracker) subscription;
                navigator.ready = false;
                Activity activity = navigator.activity;
                if (activity != null) {
                    // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    activity.getWindow().clearFlags(128);
                }
            }
            case 2 -> {
                // Teardown mirrors attach: remove the tracker as controller and listener, dispose
                // the connectivity observer and the tracker's own subscription, then hand a
                // ConfigAction to the config worker before the config's disposables go.
                rideProcessor
                        .detachController((ForegroundStateTracker) resource);
                rideProcessor
                        .unregisterListener((ForegroundStateTracker) resource);
                Disposables.dispose((l50.i_2) subscription);
                final ForegroundStateTracker tracker = (ForegroundStateTracker) resource;
                Disposables.dispose(tracker.subscription);
                final ConfigHolder config = tracker.config;
                ((t50.k) config.worker).c(
                        new ConfigAction(config, 0));
                ((e50.b_2) config.disposables).e();
                resource = null;
            }
            default -> {
                Disposables.dispose((l50.f_2) resource);
                Disposables.dispose((l50.i_2) subscription);
            }
        }
    }

    @Override
    public final void attach(RideProcessor session) {
        switch (taskId) {
            case 0 -> {
                resource =
                        (SubjectStreams) session.injector.component.statusStoreProvider.get();
                AppPropertiesStore repository =
                        (AppPropertiesStore) session.component.statsRepositoryProvider.get();
                // With the auth manager inactive, a stored driver_orders_30_days value is removed,
                // saved under app_properties_map and announced on changes. A failed save is only
                // logged, so the change event still goes out.
                if (!session.authManager.isActive()) {
                    Map properties = repository.properties;
                    if (properties.get("driver_orders_30_days") != null) {
                        properties.put("driver_orders_30_days", null);
                        PreferenceStore store = repository.storage;
                        try {
                            PermanentStorageUtils.saveStringsMap(store,
                                    "app_properties_map",
                                    properties);
                        } catch (Exception exception) {
                            repository.logger.logError(
                                    exception);
                        }
                        repository.changes.onNext(Preloader.INSTANCE);
                    }
                }
                d50.m_2 stats = d50.m_2.wrap(((SubjectStreams) resource).observeFor(StatsPeriod.LAST_30_DAYS));
                TimeUnit unit = TimeUnit.MINUTES;
                d50.t_2 scheduler = session.getScheduler();
                // The null checks name the failing argument before unit and scheduler go, with the
                // value 30, into the q50.n_2 stage.
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                d50.m_2 periodic = e0.d_2.C(new q50.n_2(stats, 30L, unit, scheduler, 1));
                d50.m_2 filtered = e0.d_2.C(new p0_2(periodic, 1));
                // The stats handler is given both this plugin and the repository checked above.
                ImageCodec handler = new ImageCodec(14, this, repository);
                l50.i_2 observer = new l50.i_2(handler, i50.f_2.f);
                filtered.d(observer);
                subscription = observer;
            }
            case 1 -> {
                final WebSocketClient dataSource =
                        (WebSocketClient) session.injector.pager.get();
                // Task 1 keeps its socket status observer in the container made by the
                // ActivityTracker constructor, so the container must exist before attach.
                e50.b_2 disposables = (e50.b_2) resource;
                d50.m_2 statusChanges = d50.m_2.wrap(((SessionStreams) dataSource.session).subject);
                CallbackAdapter consumer = new CallbackAdapter(this, 26);
                l50.i_2 observer = new l50.i_2(consumer, i50.f_2.f);
                statusChanges.d(observer);
                disposables.c(observer);
            }
            case 2 -> {
                final StateSnapshot snapshot = StateSnapshot.create();
                snapshot.items = new SnapshotItem[0];
                d60.b_2 updates = StateSnapshot.updates;
                // Publishing under the lock on StateSnapshot.updates serialises this empty
                // snapshot with other code that locks the same object.
                synchronized (updates) {
                    updates.onNext(snapshot);
                }
                // A one-thread executor and an eight-thread executor back the two schedulers
                // handed to ConfigHolder, and each attach creates new ones.
                final ExecutorService singleExecutor =
                        Executors.newFixedThreadPool(1);
                d50.t_2 defaultScheduler = c60.e_2.a;
                final t50.k singleScheduler =
                        new t50.k(singleExecutor, 0);
                ExecutorService poolExecutor =
                        Executors.newFixedThreadPool(8);
                final t50.k poolScheduler =
                        new t50.k(poolExecutor, 0);
                final PreferenceStore configSource = session.configSource;
                final MapBuilder mapBuilder =
                        (MapBuilder) session.component.mapBuilderProvider.get();
                final UpgradeStatusCheck determineUpgradeStatus =
                        new UpgradeStatusCheck(29);
                ConnectivityMonitor deviceState =
                        session.getUser();
                // A missing device state fails here rather than later inside IndexListFetcher.
                Objects.requireNonNull(deviceState);
                final IndexListFetcher indexListFetcher =
                        new IndexListFetcher(
                                new ServiceSupplier(deviceState, 28));
                IndexLoader indexLoader =
                        new IndexLoader(indexListFetcher, 13);
                final ConfigHolder config =
                        new ConfigHolder((ConfigClient) session.component.configClientProvider
                                .get(), session.environment(), singleScheduler, poolScheduler, configSource,
                                determineUpgradeStatus, mapBuilder, indexLoader);
                ForegroundStateTracker tracker =
                        new ForegroundStateTracker(
                                config, session.getScheduler());
                // The tracker is stored before it is attached as controller and listener, matching
                // the order detach removes it in.
                resource = tracker;
                session.attachController(tracker);
                session.registerListener(
                        (ForegroundStateTracker) resource);
                d50.m_2 changes =
                        ((ConnectivityMonitor) session.getUser()).changes;
                ActionHandler consumer = new ActionHandler(this, 24);
                l50.i_2 observer = new l50.i_2(consumer, i50.f_2.f);
                changes.d(observer);
                // This connectivity observer is what detach disposes once the tracker is
                // unregistered.
                subscription = observer;
            }
            default -> {
                // For other ids the repository's changes stream, headed by one Preloader signal,
                // is mapped through StatsMapper and handed to StatsEnvironmentHandler with the
                // processor environment.
                AppPropertiesStore repository = (AppPropertiesStore) session
                        .component.statsRepositoryProvider.get();
                AppEnvironment environment = session.environment();
                d60.h_2 changes = repository.changes;
                Preloader signal = Preloader.INSTANCE;
                // Emit once right away, then on every change
                final d50.m_2 withInitial = d50.m_2.f(d50.m_2.p(signal), changes);
                final StatsMapper mapper = new StatsMapper(repository);
                d50.m_2 mapped = e0.d_2.C(new e0_2(withInitial, mapper, 3));
                StatsEnvironmentHandler handler = new StatsEnvironmentHandler(9,
                        this, environment);
                l50.i_2 observer = new l50.i_2(handler, i50.f_2.f);
                mapped.d(observer);
                subscription = observer;
            }
        }
    }
}
