/*
 * Decides for each type whether its values are skipped on reading or on writing. When either
 * direction is excluded, it supplies a LazyTypeAdapter for that type. Otherwise create returns
 * null so that later factories handle the type. excludeClass is asked once per direction with a
 * boolean flag. It reports non-static anonymous and local non-enum classes as excluded only when
 * the flag is false. With the flag true, or for any other class, the result depends on the
 * matching strategy list being empty.
 */
package json.types;

import app.util.UtilsKt;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import serialization.ScreenHost;
import serialization.JsonAdapter;
import serialization.JsonAdapterFactory;
import tokens.TypeToken;

/**
 * Adapter factory that skips anonymous and local classes; the strategy lists are expected to be empty.
 */
public final class Excluder implements JsonAdapterFactory, Cloneable {
    /**
     * Shared instance whose two strategy lists are both the immutable empty list, set in the
     * static block below.
     */
    public static final Excluder EMPTY;

    public List serializationStrategies;
    public List deserializationStrategies;

    static {
        Excluder excluder = new Excluder();
        excluder.deserializationStrategies = excluder.serializationStrategies = Collections.EMPTY_LIST;
        EMPTY = excluder;
    }

    @Override
    public final JsonAdapter create(ScreenHost gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        boolean skipRead = this.excludeClass(rawType, true);
        boolean skipWrite = this.excludeClass(rawType, false);
        // A null result lets the caller go on to the next factory. An adapter is made only if at
        // least one direction is excluded.
        if (!skipRead && !skipWrite) return null;
        return new LazyTypeAdapter(this, skipWrite, skipRead, gson, typeToken);
    }

    public final boolean excludeClass(Class clazz, boolean serialization) {
        // The Enum check matters because enum constants with bodies are anonymous classes; without
        // it they would be excluded.
        if (!serialization && !Enum.class.isAssignableFrom(clazz)) {
            int modifiers = clazz.getModifiers();
            if (!Modifier.isStatic(modifiers) && (clazz.isAnonymousClass() || clazz.isLocalClass())) return true;
        }
        List strategies = serialization ? serializationStrategies : deserializationStrategies;
        Iterator it = strategies.iterator();
        // A non-empty list throws here rather than being consulted, so false is returned only when
        // the chosen list is empty.
        if (it.hasNext()) throw UtilsKt.throwClassCast(it);
        return false;
    }

    @Override public final Object clone() {
        // Object.clone is shallow, so the copy shares the same strategy list objects.
        try { return (Excluder) super.clone(); }
        catch (CloneNotSupportedException e) { throw new AssertionError(e); }
    }
}
