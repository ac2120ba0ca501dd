package app.settings2;

import app.remoteconfig.ConfigFetcher;
import settings.BaseSettingsHolder;
import subjects.Dispatcher;

/**
 * The remote config client as its users hold it (RemoteConfigPlugin, ActionRunnable kind 29,
 * library.throttle's FlagConsumer and LibraryThrottler): the value store, the switches that the
 * remote flag and the library throttle set, and the stream of value changes.
 * Realtime updates run only while the remote flag asks for them (realtimeEnabled) and the
 * throttle does not switch them off (realtimeDisabled); callers set either flag and then call
 * applyRealtime(). Fetching is switched off by the throttle through fetchDisabled; a fetch asked
 * for meanwhile is marked fetchPending and run once fetching is enabled again (FlagConsumer 0).
 */
public final class RemoteSettings extends BaseSettingsHolder {
    /** The remote flag "realtime_remote_config_enabled" as last read. */
    public boolean realtimeEnabled;
    /** Set by the library throttle ("firebase:realtime-remote-config") to keep realtime updates off. */
    public boolean realtimeDisabled;
    /** Set by the library throttle ("firebase:remote-config") to hold fetches back. */
    public boolean fetchDisabled;
    /** A fetch was asked for while fetching was off. */
    public boolean fetchPending;
    /** Whether realtime updates are on now (what the last applyRealtime() settled). */
    public boolean realtimeActive;
    /** One signal per change of the activated values (LibraryThrottler reloads its config on it). */
    public final Dispatcher<Object> updates = new Dispatcher<>();

    public RemoteSettings(ConfigFetcher store) {
        super(store);
    }

    /** Turns realtime updates on or off to match the two flags. */
    public void applyRealtime() {
        realtimeActive = realtimeEnabled && !realtimeDisabled;
    }
}
