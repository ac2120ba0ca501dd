/*
 * Immutable ParameterizedType, such as Map<String, Integer>, whose parts are all canonicalized
 * through TypeUtil. Equality with any ParameterizedType goes through TypeUtil.equal. The
 * constructor requires a non-null raw type and each argument non-null and not primitive. It also
 * requires an owner for a non-static member class. The argument array is cloned both on the way in
 * and on the way out.
 */
package json.types;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(
        final Type ownerType, final Class<?> rawType, final Type... actualTypeArguments) {
        Objects.requireNonNull(rawType);
        // For example, a non-static inner class Outer.Inner with a null owner throws here. A
        // top-level or static nested class may have a null owner.
        if (ownerType == null && !Modifier.isStatic(rawType.getModifiers()) && rawType.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Must specify owner type for " + rawType);
        }
        this.ownerType = ownerType == null ? null : TypeUtil.canonicalize(ownerType);
        this.rawType = TypeUtil.canonicalize(rawType);
        // Cloned before validating, so later changes to the caller's array do not reach this
        // object.
        this.typeArguments = actualTypeArguments.clone();
        for(int i = 0, length = this.typeArguments.length; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtil.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = TypeUtil.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ParameterizedType && TypeUtil.equal(this, (ParameterizedType)other);
    }

    @Override
    public int hashCode() {
        // XOR of the argument array hash, the raw type hash and the owner hash. A null owner
        // contributes 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        final int length = typeArguments.length;
        // With no arguments, only the raw type is printed, without angle brackets.
        if (length == 0) {
            return TypeUtil.typeToString(rawType);
        }
        // Capacity guesses 30 characters per type. For example, 3 arguments give (3 + 1) * 30 =
        // 120.
        final StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypeUtil.typeToString(rawType));
        stringBuilder.append("<").append(TypeUtil.typeToString(typeArguments[0]));
        for(int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(TypeUtil.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
