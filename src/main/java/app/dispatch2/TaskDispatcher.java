package app.dispatch2;

import app.device.BootAwarePreferences;
import app.device.EnumPreferences;
import app.text.MaskFormatter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

/**
 * Kind 1 (EnumPreferences.loadEnum, after the memory cache came up empty): the text stored under
 * the key in the preferences, kept in the memory cache for the next read; empty when nothing is
 * stored (get()). The other kinds are built as (kind, owner, arg) and run as a Callable inside a
 * deferred source (RxJava's fromCallable/defer stand-ins).
 */
public final class TaskDispatcher implements Supplier<MaybeSource<String>>, Callable<Object> {
    public final String key;
    public final int kind;
    public final BootAwarePreferences preferences;
    public final Object owner;
    public final Object arg;

    public TaskDispatcher(String key, int kind, BootAwarePreferences preferences) {
        this.key = key;
        this.kind = kind;
        this.preferences = preferences;
        this.owner = null;
        this.arg = null;
    }

    public TaskDispatcher(int kind, Object owner, Object arg) {
        this.key = null;
        this.kind = kind;
        this.preferences = null;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 1:
                return get();
            default:
                // The other callers' kinds (2, 3, 4, 6, 7, 8, 13, 15, 21-25, 28) work on owners that are
                // still left out of the build (NAMES.md, P6 session 6: TaskDispatcher).
                throw new UnsupportedOperationException("TaskDispatcher kind " + kind);
        }
    }

    @Override
    public MaybeSource<String> get() {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return Maybe.empty();
        }
        EnumPreferences.cache.put(key, stored);
        EnumPreferences.log.debug(MaskFormatter.join("Got value for ", key, " = ", stored, " from preferences"));
        return Maybe.just(stored);
    }
}
