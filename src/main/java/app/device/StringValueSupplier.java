/*
 * Supplies a value chosen by mode. Mode 0 looks up rawPrefix in the in-memory EnumPreferences
 * cache and wraps a hit in a Maybe; any other mode builds a RuntimeException describing an
 * unexpected text message.
 */
package app.device;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.functions.Supplier;

import app.text.MaskFormatter;

import io.reactivex.rxjava3.core.Maybe;

import app.util.FlowUtils;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import app.logging.Logger2;

public final class StringValueSupplier implements Supplier {

    public final String rawPrefix;

    public final int mode;

    public StringValueSupplier(String rawPrefix, int mode) {
        this.mode = mode;
        this.rawPrefix = rawPrefix;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                LinkedHashMap cache = EnumPreferences.cache;
                // A missing key and a key mapped to null both give null here, so both lead to an
                // empty Maybe.
                String result = (String) cache.getOrDefault(rawPrefix, null);
                if (result != null) {
                    EnumPreferences.log.debug(MaskFormatter.join("Got value for ", rawPrefix, " = ", result, " from memory"));
                }
                return result != null ? Maybe.just(result) : FlowUtils.empty(MaybeEmpty.INSTANCE);
            }

            default: {
                // The exception is returned, not thrown; the caller gets it as the supplied value.
                RuntimeException rawExtra = new RuntimeException(Logger2.format("Unexpected text message received: {}", rawPrefix));
                return rawExtra;
            }
        }
    }
}
