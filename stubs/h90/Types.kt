// Stands in for kotlin-reflect's classic type helpers under a machine name (h90.c_2), called statically
// (isError, upperIfFlexible, flexibleType): they hand on to kotlin-reflect 2.2.21's
// kotlin.reflect.jvm.internal.impl.types.
package h90

object c_2 {
    @JvmStatic
    fun k(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): Boolean = kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(type)

    @JvmStatic
    fun F(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): kotlin.reflect.jvm.internal.impl.types.SimpleType = kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt.upperIfFlexible(type)

    @JvmStatic
    fun f(lower: kotlin.reflect.jvm.internal.impl.types.SimpleType, upper: kotlin.reflect.jvm.internal.impl.types.SimpleType): kotlin.reflect.jvm.internal.impl.types.UnwrappedType =
        kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType(lower, upper)
}
