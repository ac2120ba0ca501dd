package config;

import app.environment.AppEnvironment;
import app.factory2.PreferenceStore;
import app.loading.IndexLoader;
import app.maps.MapBuilder;
import app.network.ConfigClient;
import app.upgrade.UpgradeStatusCheck;

import holders.StateHolder;

import location.LocationHolder;

import messages.MessageHost;

/**
 * The foreground config, as app.notifications.ServiceLifecycleTask kind 2 builds it: the config
 * client, the app environment, its worker (a single-thread scheduler every change runs on, in
 * order), a pool scheduler for parallel work, the config preferences, the upgrade status check, the
 * map builder and the index loader. It owns its state stream, its location side and the disposables
 * it releases. analytics3.ForegroundStateTracker sets its foreground flag (StateTask), dispatch mode
 * (DispatchTask) and session host (BackgroundTask) by tasks on the worker, so they are written on
 * that one thread.
 */
public final class ConfigHolder {
    public final ConfigClient client;
    public final AppEnvironment environment;
    public final t50.k worker;
    public final t50.k pool;
    public final PreferenceStore preferences;
    public final UpgradeStatusCheck upgradeStatus;
    public final MapBuilder mapBuilder;
    public final IndexLoader indexLoader;
    public final StateHolder stateSource = new StateHolder();
    public final LocationHolder location = new LocationHolder();
    public final e50.b_2 disposables = new e50.b_2(0);

    /** The app is in the foreground (not paused). */
    public boolean foreground;
    /** 0 while a session is active or the app is in the background, 1 otherwise. */
    public int dispatchMode = 1;
    /** The host of the running session; null when none started. */
    public MessageHost host;

    public ConfigHolder(final ConfigClient client, final AppEnvironment environment, final t50.k worker,
            final t50.k pool, final PreferenceStore preferences, final UpgradeStatusCheck upgradeStatus,
            final MapBuilder mapBuilder, final IndexLoader indexLoader) {
        this.client = client;
        this.environment = environment;
        this.worker = worker;
        this.pool = pool;
        this.preferences = preferences;
        this.upgradeStatus = upgradeStatus;
        this.mapBuilder = mapBuilder;
        this.indexLoader = indexLoader;
    }
}
