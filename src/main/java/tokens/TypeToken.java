/*
 * Wraps a reflected Type as a key for adapter lookup. The constructor canonicalizes the type
 * through TypeUtil and derives its erased class once, so both values are fixed at construction.
 * Equality compares the canonical types with TypeUtil.equal, and the hash comes from the canonical
 * type.
 */
package tokens;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import json.types.TypeUtil;

/**
 * A type the JSON mapper builds adapters for: the canonical generic type and its raw class
 * (what Excluder and LazyTypeAdapter read).
 */
public final class TypeToken {

    public final Type type;
    public final Class rawType;

    public TypeToken(Type type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        // The type is canonicalized before rawTypeOf runs, so the erasure and equals both work on
        // the canonical form. A null type fails above, before this line is reached.
        this.type = TypeUtil.canonicalize(type);
        this.rawType = rawTypeOf(this.type);
    }

    /** The class a (possibly generic) type erases to. */
    private static Class rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            // The zero-length array exists only to obtain its class. For example, List<String>[]
            // erases its component to List.class, giving List[].class.
            return Array.newInstance(rawTypeOf(component), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used. A wildcard like ? super Integer has Object as
            // its upper bound, so it yields Object.class.
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unsupported type: " + type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeToken && TypeUtil.equal(this.type, ((TypeToken) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return TypeUtil.typeToString(this.type);
    }
}
