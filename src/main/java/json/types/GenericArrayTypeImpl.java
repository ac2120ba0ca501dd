/*
 * Represents an array type T[] whose component is stored canonicalized through TypeUtil. Equality
 * with any GenericArrayType goes through TypeUtil.equal. The hash and the string form depend only
 * on the component.
 */
package json.types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // A null component fails here with NullPointerException, before canonicalizing.
        Objects.requireNonNull(type);
        this.componentType = TypeUtil.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtil.equal(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString(this.componentType) + "[]";
    }
}
