package app.registry;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.provider.ProviderFactory;

import deferred.DeferredValue;

import ids.IdSource;

import w30.f_2;

import platform.PlatformApp;

import providers.InstanceProvider;

import settings.SettingsResolver;

/**
 * Builds a fresh SuccessState on every get, pulling each dependency from its own provider at call
 * time instead of caching them.
 */
public final class PerfComponentProvider implements f_2 {
    public final ProviderFactory appProvider;
    public final ProviderFactory gaugeProvider;
    public final ProviderFactory logProvider;
    public final ProviderFactory networkLogProvider;
    public final InstanceProvider remoteConfigProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider settingsProvider;

    public PerfComponentProvider(ProviderFactory appProvider, ProviderFactory logProvider, ProviderFactory gaugeProvider, ProviderFactory networkLogProvider, InstanceProvider remoteConfigProvider, InstanceProvider settingsProvider, InstanceProvider sessionProvider) {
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
        PlatformApp app = (PlatformApp) this.appProvider.get();
        DeferredValue firstValue = (DeferredValue) this.logProvider.get();
        IdSource idSource = (IdSource) this.gaugeProvider.get();
        DeferredValue secondValue = (DeferredValue) this.networkLogProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfigProvider.get();
        SettingsResolver settings = (SettingsResolver) this.settingsProvider.get();
        SessionManager sessionManager = (SessionManager) this.sessionProvider.get();
        // Argument order here must match the SuccessState constructor, which takes the two
        // DeferredValue instances in different slots; swapping them compiles but mixes them up.
        return new SuccessState(app, firstValue, idSource, secondValue, remoteConfigManager, settings, sessionManager);
    }
}
