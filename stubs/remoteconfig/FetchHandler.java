package remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served), as
 * rx.RuleApplier kinds 5 and 6 use it: the metadata client and the fetch that runs only when the
 * cached config is older than the given age.
 */
public abstract class FetchHandler {
    public final ConfigMetadata metadata;

    protected FetchHandler(ConfigMetadata metadata) {
        this.metadata = metadata;
    }

    public abstract Task<?> fetchIfCacheExpired(Task<?> cachedTask, long minimumFetchIntervalSeconds,
            Map<?, ?> customHeaders);
}
