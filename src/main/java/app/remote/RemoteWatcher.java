package app.remote;

/**
 * The remote service the settings component's watcherProvider hands out (app.di3.SettingsComponent),
 * as app.inject.AppComponent reads it: checked present, then handed to app.watch.WatcherModel.
 * No reader calls a member of it (members assumed none).
 */
public interface RemoteWatcher {
}
