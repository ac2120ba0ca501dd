package adapters;

import java.util.concurrent.ConcurrentHashMap;

import annotations.JsonAdapterAnnotation;
import construction.Constructors;
import serialization.JsonAdapter;
import serialization.JsonAdapterFactory;
import serialization.ScreenHost;
import tokens.TypeToken;

/**
 * Factory of the adapters that classes name with {@link JsonAdapterAnnotation}. A named factory
 * is made once per class and kept in {@link #cache}, so skipping past it finds the same instance.
 */
public final class Registry implements JsonAdapterFactory {
    /** Stands for a factory registered through this registry; never asked for an adapter. */
    public static final JsonAdapterFactory PLACEHOLDER = (host, typeToken) -> {
        throw new AssertionError("Factory should not be used");
    };

    public final Constructors factory;
    /** Class -> the factory its annotation named. */
    public final ConcurrentHashMap<Class<?>, JsonAdapterFactory> cache = new ConcurrentHashMap<>();

    public Registry(Constructors factory) {
        this.factory = factory;
    }

    @Override
    public final JsonAdapter create(ScreenHost host, TypeToken typeToken) {
        Class<?> raw = typeToken.rawType;
        JsonAdapterAnnotation annotation = raw.getAnnotation(JsonAdapterAnnotation.class);
        if (annotation == null) return null;
        Object instance = factory.construct(new TypeToken(annotation.value()), true).create();
        JsonAdapter adapter;
        if (instance instanceof JsonAdapter) {
            adapter = (JsonAdapter) instance;
        } else if (instance instanceof JsonAdapterFactory) {
            JsonAdapterFactory named = (JsonAdapterFactory) instance;
            JsonAdapterFactory prev = cache.putIfAbsent(raw, named);
            if (prev != null) named = prev;
            adapter = named.create(host, typeToken);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                    + " as a @JsonAdapter for " + typeToken + ". @JsonAdapter value must be a JsonAdapter or JsonAdapterFactory.");
        }
        return adapter == null ? null : adapter.nullSafe();
    }
}
