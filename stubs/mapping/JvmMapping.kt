// Stands in for kotlin-reflect's JavaToKotlinClassMap.mapKotlinToJava under the renamer's name
// (mapping.JvmMapping.mapToJava; com.bumptech.glide.f_2.v): the Java class id a Kotlin built-in maps
// to, null for a class with no mapping. Hands on to kotlin-reflect 2.2.21.
package mapping

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object JvmMapping {
    @JvmStatic
    fun mapToJava(fqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)
}
