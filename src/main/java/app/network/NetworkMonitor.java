package app.network;

/**
 * The network monitor a screen's bundle carries (app.holders.ScreenDependencies.networkMonitor,
 * which app.inject.AppComponent.createBundle() takes from the root component's networkMonitor()).
 * No reader calls a member of it (members assumed none).
 */
public interface NetworkMonitor {
}
