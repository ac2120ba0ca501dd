package app.remote;

/**
 * The remote service the settings component's checkerProvider hands out (app.di3.SettingsComponent),
 * as app.inject.AppComponent reads it: checked present (createServices), then dropped.
 * No reader calls a member of it (members assumed none).
 */
public interface RemoteChecker {
}
