/*
 * Assembles one SuccessState from seven injected providers. Each get call asks every provider for
 * its value in a fixed order and passes the results straight to the constructor without caching.
 * Repeated calls therefore build new objects from whatever the providers return.
 */
package app.registry;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.provider.ProviderFactory;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import w30.f_2;

import com.google.firebase.FirebaseApp;

import app.perf.PerfConfig;

public final class PerfComponentProvider implements f_2 {
    public final ProviderFactory appProvider;
    public final ProviderFactory gaugeProvider;
    public final ProviderFactory logProvider;
    public final ProviderFactory networkLogProvider;
    public final f_2 remoteConfigProvider;
    public final f_2 sessionProvider;
    public final f_2 settingsProvider;

    /**
     * get uses the providers by position rather than by name: the one kept as gaugeProvider
     * supplies the FirebaseInstallationsApi, while logProvider and networkLogProvider supply the
     * Provider objects passed second and fourth.
     */
    public PerfComponentProvider(ProviderFactory appProvider, ProviderFactory logProvider, ProviderFactory gaugeProvider, ProviderFactory networkLogProvider, f_2 remoteConfigProvider, f_2 settingsProvider, f_2 sessionProvider) {
        this.appProvider = appProvider;
        this.logProvider = logProvider;
        this.gaugeProvider = gaugeProvider;
        this.networkLogProvider = networkLogProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        FirebaseApp app = (FirebaseApp) this.appProvider.get();
        Provider firstValue = (Provider) this.logProvider.get();
        FirebaseInstallationsApi idSource = (FirebaseInstallationsApi) this.gaugeProvider.get();
        Provider secondValue = (Provider) this.networkLogProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfigProvider.get();
        PerfConfig settings = (PerfConfig) this.settingsProvider.get();
        SessionManager sessionManager = (SessionManager) this.sessionProvider.get();
        // Argument order: app, first Provider, installations, second Provider, remote config,
        // settings, sessions.
        return new SuccessState(app, firstValue, idSource, secondValue, remoteConfigManager, settings, sessionManager);
    }
}
