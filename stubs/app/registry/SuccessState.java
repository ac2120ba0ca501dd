// Stands in for Firebase Performance Monitoring's entry object, FirebasePerformance (firebase-perf is not
// served), under the renamer's name: app.registry.PerfComponentProvider (its dagger factory) builds it from
// the app, the remote config component's provider, the installations API, the transport factory's
// provider, the remote config manager, the config resolver (app.perf.PerfConfig) and the session manager,
// in that order. It keeps them; with no performance backend it collects and sends nothing.
package app.registry;

import app.perf.PerfConfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SuccessState {
    public final FirebaseApp app;
    public final Provider remoteConfigComponentProvider;
    public final FirebaseInstallationsApi installations;
    public final Provider transportFactoryProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final PerfConfig configResolver;
    public final SessionManager sessionManager;

    public SuccessState(FirebaseApp app, Provider remoteConfigComponentProvider,
            FirebaseInstallationsApi installations, Provider transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, PerfConfig configResolver,
            SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigComponentProvider = remoteConfigComponentProvider;
        this.installations = installations;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
