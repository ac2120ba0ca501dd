// Stands in for kotlin-reflect's classic types under their machine names (package h90): type aliases
// handing on to kotlin-reflect 2.2.21's kotlin.reflect.jvm.internal.impl.types, and c_2, the
// type helpers called statically (isError, upperIfFlexible, flexibleType).
package h90

typealias d0_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType
typealias d1_2 = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
typealias p0_2 = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
typealias q0_2 = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
typealias t_2 = kotlin.reflect.jvm.internal.impl.types.FlexibleType

object c_2 {
    @JvmStatic
    fun k(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): Boolean = kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(type)

    @JvmStatic
    fun F(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): kotlin.reflect.jvm.internal.impl.types.SimpleType = kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt.upperIfFlexible(type)

    @JvmStatic
    fun f(lower: kotlin.reflect.jvm.internal.impl.types.SimpleType, upper: kotlin.reflect.jvm.internal.impl.types.SimpleType): kotlin.reflect.jvm.internal.impl.types.UnwrappedType =
        kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType(lower, upper)
}
