// Stands in for kotlin-reflect's KTypeImpl under the renamer's name (reflect.ReflectType; the library
// keeps it internal to Kotlin callers): the KType of a Kotlin type, with the Java type computed on
// demand (null: computed from the type). Hands on to kotlin-reflect 2.2.21's KTypeImpl.
package reflect;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ReflectType {
    public final KType type;

    public ReflectType(KotlinType kotlinType, Function0<? extends Type> computeJavaType) {
        this.type = new KTypeImpl(kotlinType, computeJavaType);
    }
}
