package app.dispatch2;

import app.device.BootAwarePreferences;
import app.device.EnumPreferences;
import app.text.MaskFormatter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 1 (EnumPreferences.loadEnum, after the memory cache came up empty): the text stored under
 * the key in the preferences, kept in the memory cache for the next read; empty when nothing is
 * stored.
 */
public final class TaskDispatcher implements Supplier<MaybeSource<String>> {
    public final String key;
    public final int kind;
    public final BootAwarePreferences preferences;

    public TaskDispatcher(String key, int kind, BootAwarePreferences preferences) {
        this.key = key;
        this.kind = kind;
        this.preferences = preferences;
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
