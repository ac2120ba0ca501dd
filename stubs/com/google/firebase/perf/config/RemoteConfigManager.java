// Stands in for Firebase Performance Monitoring's remote config manager (firebase-perf is not served):
// the one shared instance that the SDK's dagger module hands out (app.provider.ProviderFactory kind 16,
// app.registry.PerfComponentProvider). No member of it is read; with no performance backend it fetches
// nothing.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
