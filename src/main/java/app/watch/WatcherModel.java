package app.watch;

import app.remote.RemoteWatcher;

/**
 * What app.inject.AppComponent.createClient() builds over the settings component's remote
 * watcher (DriverAppStateRouter calls it and drops the result). It holds the watcher.
 */
public final class WatcherModel {
    public final RemoteWatcher watcher;

    public WatcherModel(RemoteWatcher watcher) {
        this.watcher = watcher;
    }
}
