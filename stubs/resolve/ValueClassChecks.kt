// Stands in for kotlin-reflect's inlineClassesUtils top-level functions under the renamer's name
// (resolve.ValueClassChecks; com.bumptech.glide.f_2.t): isValueClass / isInlineClass of a descriptor,
// isValueClassType of a type. Hands on to kotlin-reflect 2.2.21's InlineClassesUtilsKt.
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ValueClassChecks {
    @JvmStatic
    fun isValueClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(descriptor)

    @JvmStatic
    fun isInlineClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)

    @JvmStatic
    fun isValueClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)
}
