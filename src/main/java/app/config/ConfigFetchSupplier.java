package app.config;

import app.settings2.RemoteSettings;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * A (target, kind) supplier of a Completable, run deferred (m50.h_2 kind 0). Kind 2, the one its
 * callers build (RemoteConfigPlugin.scheduleFetch, FlagConsumer 0 when fetching is switched on
 * again): a fetch of the remote config client, target the app.settings2.RemoteSettings. While the
 * library throttle holds fetches back (fetchDisabled) the fetch is only marked pending, for
 * FlagConsumer to run once fetching is enabled again, and completes at once; otherwise it completes
 * when the client's fetch-and-activate task succeeds and fails with the task's error.
 */
public final class ConfigFetchSupplier implements Supplier<CompletableSource> {
    public final Object target;
    public final int kind;

    public ConfigFetchSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public CompletableSource get() {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        RemoteSettings settings = (RemoteSettings) target;
        if (settings.fetchDisabled) {
            settings.fetchPending = true;
            return Completable.complete();
        }
        return Completable.create(emitter -> settings.store.fetch().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onComplete();
            } else {
                Exception error = task.getException();
                emitter.tryOnError(error != null ? error : new IllegalStateException("Remote Config fetch failed"));
            }
        }));
    }
}
