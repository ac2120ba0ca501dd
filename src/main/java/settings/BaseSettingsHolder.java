package settings;

import app.remoteconfig.ConfigFetcher;

/**
 * Base of the remote settings holders: the store of config values read by key
 * (RemoteConfigPlugin reads the "realtime_remote_config_enabled" flag through it, LibraryThrottler
 * the "library_throttle_config" JSON).
 */
public class BaseSettingsHolder {
    public final ConfigFetcher store;

    public BaseSettingsHolder(ConfigFetcher store) {
        this.store = store;
    }
}
