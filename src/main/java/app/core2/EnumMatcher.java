package app.core2;

import app.device.EnumPreferences;
import app.device.TextSource;
import app.logging.Logger2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function0;

/**
 * Turns a stored text back into its enum constant (kind 2, EnumPreferences.loadEnum): the
 * constants come from the supplier (an enum's values()), each matched by its TextSource text,
 * ignoring case when asked. No match gives an empty result, logged, as if nothing were stored.
 */
public final class EnumMatcher implements Function<Object, MaybeSource<Object>> {
    public final int kind;
    public final Function0 constants;
    public final String key;
    public final boolean ignoreCase;

    public EnumMatcher(int kind, Function0 constants, String key, boolean ignoreCase) {
        this.kind = kind;
        this.constants = constants;
        this.key = key;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public MaybeSource<Object> apply(Object stored) {
        String text = (String) stored;
        for (Object constant : (Object[]) constants.invoke()) {
            String candidate = ((TextSource) constant).getText();
            if (ignoreCase ? candidate.equalsIgnoreCase(text) : candidate.equals(text)) {
                return Maybe.just(constant);
            }
        }
        EnumPreferences.log.warn(Logger2.format("Unknown value {} stored for {}", text, key));
        return Maybe.empty();
    }
}
