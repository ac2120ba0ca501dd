package app.platform;

import io.reactivex.rxjava3.functions.Consumer;

import library.throttle.LibraryThrottler;

/**
 * The consumer a plugin subscribes to its remote settings' change signal (RemoteSettings.updates),
 * built as (plugin, kind). Kind 1, the one built (LibraryThrottler.attach): each change of the
 * activated values runs the throttler's loadThrottleConfig (which itself does nothing once the
 * config was loaded in this attach, or while detached). The signal's value is not read.
 */
public final class PluginCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public PluginCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((LibraryThrottler) target).loadThrottleConfig();
    }
}
