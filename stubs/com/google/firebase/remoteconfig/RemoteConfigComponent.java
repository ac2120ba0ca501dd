// Stands in for Firebase Remote Config's component (firebase-config is not served): one remote config
// client per namespace, made once, each the app's stand-in client app.remoteconfig.ConfigFetcher.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.remoteconfig.ConfigFetcher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigComponent {
    /** The namespace of the app's default remote config instance. */
    public static final String DEFAULT_NAMESPACE = "firebase";

    public final Context context;
    public final Executor executor;
    private final Map<String, ConfigFetcher> instances = new HashMap<>();

    public RemoteConfigComponent(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** The client of one namespace, made on first use. */
    public synchronized ConfigFetcher get(String namespace) {
        ConfigFetcher instance = instances.get(namespace);
        if (instance == null) {
            instance = new ConfigFetcher();
            instances.put(namespace, instance);
        }
        return instance;
    }

    public ConfigFetcher getDefault() {
        return get(DEFAULT_NAMESPACE);
    }
}
