package app.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served), as
 * app.factory2.MultiDispatchLambda kind 9 and rx.RuleApplier kind 4 read it: the executor its
 * writes run on and the cached task of the last stored config (replaced under the client's lock).
 */
public class RemoteConfigStore {
    public final Executor executor;
    public Task<?> cachedTask;

    /** What the library's ConfigStorageClient keeps on file: the last written config (in memory here). */
    private PublishResult stored;

    public RemoteConfigStore(Executor executor) {
        this.executor = executor;
    }

    /** ConfigStorageClient.write: stores the config; the write callable gives no value (Void). */
    public synchronized Void write(PublishResult config) {
        stored = config;
        return null;
    }

    /** ConfigStorageClient.read: the last stored config, or null. */
    public synchronized PublishResult read() {
        return stored;
    }
}
