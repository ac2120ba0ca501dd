/*
 * Tries three ways in a fixed order. The first two are an enum-collection factory and a
 * constructor that is looked up once when the creator is made. The last is an Unsafe allocation
 * whose reflective lookups repeat on every creation. A missing constructor fails at once unless
 * allowUnsafe lets the last way apply.
 */
package construction;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.EnumSet;

import json.types.EnumCollectionFactory;
import json.types.ObjectCreator;
import serialization.JsonException;
import tokens.TypeToken;

/**
 * Finds how the JSON mapper makes a new instance of a type: its no-argument constructor, an
 * empty EnumSet or EnumMap, or, where allowed, an instance allocated without a constructor.
 */
public final class Constructors {

    public final ObjectCreator construct(TypeToken typeToken, boolean allowUnsafe) {
        Class rawType = typeToken.rawType;
        // isAssignableFrom also matches EnumSet's subclasses, while EnumMap must match exactly.
        // The full type, not the raw class, is passed, so its type arguments go along.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            return new EnumCollectionFactory(typeToken.type, 0);
        }
        if (rawType == EnumMap.class) {
            return new EnumCollectionFactory(typeToken.type, 1);
        }
        try {
            // getDeclaredConstructor also finds a private no-argument constructor, and
            // setAccessible lets it be called.
            Constructor constructor = rawType.getDeclaredConstructor();
            constructor.setAccessible(true);
            return () -> {
                try {
                    return constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Failed to invoke constructor of " + rawType.getName(), e);
                }
            };
        } catch (NoSuchMethodException e) {
            // With allowUnsafe false, a missing no-argument constructor fails here, when the
            // creator is requested, not on first use.
            if (!allowUnsafe) {
                throw new JsonException("Unable to create instance of " + rawType + "; no no-args constructor", 18, (char) 0);
            }
        }
        // Reached only with no no-argument constructor and allowUnsafe true. The allocation runs
        // no constructor or initializer, so the fields keep zero, false or null.
        return () -> {
            try {
                Class unsafeClass = Class.forName("sun.misc.Unsafe");
                Field field = unsafeClass.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
                return allocate.invoke(field.get(null), rawType);
            } catch (ReflectiveOperationException e) {
                throw new JsonException("Unable to create instance of " + rawType + ": " + e, 18, (char) 0);
            }
        };
    }
}
