package typeadapters;

import serialization.JsonAdapter;
import serialization.JsonAdapterFactory;
import serialization.ScreenHost;
import tokens.TypeToken;

/**
 * An adapter factory for one class: kind 0 hands its adapter out for that exact class only; any
 * other kind also for its subclasses.
 */
public final class SingleTypeFactory implements JsonAdapterFactory {
    public final Class type;
    public final JsonAdapter adapter;
    public final int kind;

    public SingleTypeFactory(Class type, JsonAdapter adapter, int kind) {
        this.type = type;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public JsonAdapter create(ScreenHost screenHost, TypeToken typeToken) {
        Class raw = typeToken.rawType;
        if (kind == 0 ? raw == type : type.isAssignableFrom(raw)) {
            return adapter;
        }
        return null;
    }
}
