// Stands in for kotlin-reflect's KotlinTypeFactory.simpleType under the renamer's name
// (types.TypeCreator.simpleType; com.bumptech.glide.f_2.j): a simple type of the constructor with these
// attributes, arguments and nullability. Hands on to kotlin-reflect 2.2.21.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

object TypeCreator {
    @JvmStatic
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, nullable: Boolean): SimpleType {
        // The arguments are type projections (f_2.j hands on its caller's argument list).
        @Suppress("UNCHECKED_CAST")
        return KotlinTypeFactory.simpleType(attributes, constructor, arguments as List<TypeProjection>, nullable)
    }
}
