/*
 * Creates empty enum collections as target objects. Kind 0 builds an EnumSet and any other kind an
 * EnumMap, both keyed by the first type argument of the stored type. That type must be a
 * ParameterizedType whose first argument is a Class. For example, EnumSet<Color> yields
 * EnumSet.noneOf(Color.class). A raw EnumSet, or a wildcard or type-variable argument, throws
 * JsonException naming the type.
 */
package json.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

import serialization.JsonException;

public final class EnumCollectionFactory implements ObjectCreator {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                Type type = this.type;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonException("Invalid EnumSet type: " + type.toString(), 18, (char) 0);
                }
                // Only the first argument matters here; it must be a concrete Class.
                Type actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (actualTypeArgument instanceof Class) {
                    return EnumSet.noneOf((Class) actualTypeArgument);
                }
                throw new JsonException("Invalid EnumSet type: " + type.toString(), 18, (char) 0);
            default:
                Type type2 = this.type;
                if (!(type2 instanceof ParameterizedType)) {
                    throw new JsonException("Invalid EnumMap type: " + type2.toString(), 18, (char) 0);
                }
                // For EnumMap<K, V> the first argument is the key enum K, and V is ignored.
                Type actualTypeArgument2 = ((ParameterizedType) type2).getActualTypeArguments()[0];
                if (actualTypeArgument2 instanceof Class) {
                    return new EnumMap((Class) actualTypeArgument2);
                }
                throw new JsonException("Invalid EnumMap type: " + type2.toString(), 18, (char) 0);
        }
    }
}
