/*
 * Wildcard type with exactly one upper bound and at most one lower bound, each canonicalized
 * through TypeUtil. A lower bound forces the upper bound to be Object, which is the form ? super
 * T. Otherwise the single upper bound gives ? extends T, or plain ? when that bound is Object.
 * Equality with any WildcardType goes through TypeUtil.equal.
 */
package json.types;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {

    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(final Type[] upperBounds, final Type[] lowerBounds) {
        // TypeUtil.checkArgument rejects more than one lower bound or anything but exactly one
        // upper bound.
        TypeUtil.checkArgument(lowerBounds.length <= 1);
        TypeUtil.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtil.checkNotPrimitive(lowerBounds[0]);
            // When a lower bound is given, the upper bound passed in must already be Object.
            TypeUtil.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = TypeUtil.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            TypeUtil.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtil.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getLowerBounds() {
        // Returns a fresh one-element array or the shared empty array, never null.
        return this.lowerBound != null ? new Type[] {this.lowerBound} : TypeUtil.EMPTY_TYPE_ARRAY;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[] {this.upperBound};
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof WildcardType && TypeUtil.equal(this, (WildcardType)other);
    }

    @Override
    public int hashCode() {
        // Without a lower bound the left term is 1. For example, plain ? hashes to 1 ^ (31 +
        // Object.class.hashCode()).
        return (this.lowerBound != null ? 31 + this.lowerBound.hashCode() : 1) ^ (31 + this.upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (this.lowerBound != null) {
            return "? super " + TypeUtil.typeToString(this.lowerBound);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtil.typeToString(this.upperBound);
        }
    }
}
