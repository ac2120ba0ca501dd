package app.platform;

import io.reactivex.rxjava3.functions.Consumer;
import library.throttle.LibraryThrottler;

/**
 * A plugin's callback on a stream it subscribes to while attached. Kind 1 (LibraryThrottler's
 * remote-config updates): each update asks the throttler to load its throttle config again
 * (loadThrottleConfig, which runs once per attach); the update's value is not read.
 */
public final class PluginCallback implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public PluginCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            ((LibraryThrottler) owner).loadThrottleConfig();
        }
    }
}
