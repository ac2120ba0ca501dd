/*
 * Builds and compares java.lang.reflect types independently of which classes implement them.
 * canonicalize rewrites generic types supplied by the JDK into this package's Impl classes, equal
 * compares types by structure, and typeToString names them. checkArgument and checkNotPrimitive
 * are the guard helpers the rest of the package can call.
 */
package json.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Helpers for reflected generic types: canonical (serializable, comparable) copies, structural
 * equality and readable names.
 */
public final class TypeUtil {

    /**
     * A shared zero-length array, so callers can use it for an empty list of types instead of
     * allocating a new one.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private TypeUtil() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotPrimitive(Type type) {
        // Passes every non-Class type and every reference class. So int.class fails with
        // IllegalArgumentException, while Integer.class or a parameterized List<String> passes.
        checkArgument(!(type instanceof Class<?>) || !((Class<?>) type).isPrimitive());
    }

    /**
     * A copy of type built from this package's implementations, equal to the original; a plain
     * class stays as it is, an array class becomes a generic array type.
     */
    public static Type canonicalize(Type type) {
        // Array classes are rewritten recursively, so String[][].class becomes a
        // GenericArrayTypeImpl whose component is a GenericArrayTypeImpl of String.class.
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;
        } else if (type instanceof ParameterizedType) {
            // Instances already of the Impl classes are returned as they are, so canonicalizing a
            // type twice gives back the same object.
            if (type instanceof ParameterizedTypeImpl) {
                return type;
            }
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(), (Class<?>) p.getRawType(), p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            if (type instanceof GenericArrayTypeImpl) {
                return type;
            }
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (type instanceof WildcardTypeImpl) {
                return type;
            }
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());
        } else {
            // A type variable or another implementation stays as it is.
            return type;
        }
    }

    /** True when a and b name the same type, whatever classes implement them. */
    public static boolean equal(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            // A Class is only equal to an equal Class. So String[].class does not equal a
            // GenericArrayType with component String here, even though canonicalize makes one from
            // the other.
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Owner, raw type and type arguments must all match. The arguments are compared with
            // their own equals, not recursively through this method.
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return equal(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            GenericDeclaration da = va.getGenericDeclaration();
            GenericDeclaration db = vb.getGenericDeclaration();
            // Two type variables match when they are declared by the same class, method or
            // constructor and share a name. So the T of List and the T of another class differ.
            return Objects.equals(da, db) && va.getName().equals(vb.getName());
        } else {
            return false;
        }
    }

    /** A class by its full name, any other type by its own toString. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
