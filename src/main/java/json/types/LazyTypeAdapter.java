/*
 * Lets an excluded type be skipped. A skipped read consumes the value and yields null, and a
 * skipped write emits a JSON null. Every other read or write goes to a delegate adapter, found on
 * first use and kept in a volatile field. The lookup walks the host's factory list and passes over
 * everything up to and including the entry that stands for the excluder. It takes the first
 * non-null adapter from a later factory.
 */
package json.types;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import serialization.ScreenHost;
import serialization.JsonAdapter;
import serialization.JsonAdapterFactory;
import stream.JsonReader;
import stream.JsonWriter;
import tokens.TypeToken;
import adapters.Registry;
import annotations.JsonAdapterAnnotation;
import construction.Constructors;

/**
 * Adapter that skips excluded values and otherwise delegates to the next factory after the excluder.
 */
public final class LazyTypeAdapter extends JsonAdapter {
    public final Excluder excluder;
    /**
     * Null until the first read or write that is not skipped. Concurrent first calls may each run
     * the lookup and each store their result.
     */
    public volatile JsonAdapter delegate;
    public final boolean skipRead;
    public final boolean skipWrite;
    public final ScreenHost gson;
    public final TypeToken typeToken;

    public LazyTypeAdapter(Excluder excluder, boolean skipRead, boolean skipWrite, ScreenHost gson, TypeToken typeToken) {
        this.excluder = excluder;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    /**
     * On a skipped read the delegate is never resolved. skipValue consumes the value instead of
     * parsing it.
     */
    @Override public final Object read(JsonReader reader) { if (skipRead) { reader.skipValue(); return null; } return resolveDelegate().read(reader); }
    @Override public final void write(JsonWriter writer, Object value) throws IOException { if (skipWrite) { writer.nullValue(); return; } resolveDelegate().write(writer, value); }

    /** Finds the adapter of the first factory registered after the excluder and caches it. */
    private JsonAdapter resolveDelegate() {
        JsonAdapter result = delegate;
        // Fast path once a delegate has been cached by an earlier call.
        if (result != null) return result;
        ScreenHost gsonInstance = this.gson;
        Object myFactory = this.excluder;
        TypeToken type = this.typeToken;
        // A factory that was registered through the annotation registry is replaced by the registry itself.
        Registry registry = gsonInstance.registry;
        registry.getClass();
        ConcurrentHashMap cache = (ConcurrentHashMap) registry.cache;
        Object candidate = myFactory;
        if (candidate == Registry.PLACEHOLDER) {
            candidate = registry;
        } else {
            Class<?> raw = type.rawType;
            JsonAdapterFactory ready = (JsonAdapterFactory) cache.get(raw);
            // If the registry already holds a factory for this raw type and it is the excluder
            // itself, the list search must look for the registry instead.
            if (ready != null) {
                candidate = (ready == candidate) ? registry : candidate;
            } else {
                // With nothing cached, a JsonAdapterAnnotation naming a factory class causes that
                // factory to be constructed here.
                JsonAdapterAnnotation jsonAdapter = (JsonAdapterAnnotation) raw.getAnnotation(JsonAdapterAnnotation.class);
                if (jsonAdapter != null) {
                    Class<?> aClass = jsonAdapter.value();
                    if (JsonAdapterFactory.class.isAssignableFrom(aClass)) {
                        JsonAdapterFactory declaredFactory = (JsonAdapterFactory) ((Constructors) registry.factory).construct(new TypeToken(aClass), true).create();
                        // putIfAbsent keeps whichever factory was stored first under the raw type.
                        // That stored factory is then compared with the excluder.
                        JsonAdapterFactory prev = (JsonAdapterFactory) cache.putIfAbsent(raw, declaredFactory);
                        if (prev != null) declaredFactory = prev;
                        candidate = (declaredFactory != candidate) ? candidate : registry;
                    }
                }
            }
        }
        // Becomes true on meeting the candidate. Only factories after it are asked, so the
        // excluder's own create is not called again for this type. For example, with factories [A,
        // excluder, B, C], A is passed over, B returning null moves on, and C's adapter is taken.
        boolean skipPastFound = false;
        Iterator it = gsonInstance.factories.iterator();
        while (it.hasNext()) {
            JsonAdapterFactory factory = (JsonAdapterFactory) it.next();
            if (!skipPastFound) {
                skipPastFound = (factory == candidate);
            } else {
                result = factory.create(gsonInstance, type);
                if (result != null) break;
            }
        }
        // The candidate was found but no later factory returned an adapter, which throws. If the
        // candidate never appeared in the list, the host's default adapter is used.
        if (result == null) {
            if (skipPastFound) {
                throw new IllegalArgumentException("GSON cannot serialize or deserialize " + type);
            }
            result = gsonInstance.createDefault(type);
        }
        delegate = result;
        return result;
    }
}
