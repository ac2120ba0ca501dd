// Stands in for kotlin-reflect's descriptorUtil `fqNameSafe` under the renamer's name
// (descriptorutils.ClassDescriptorUtils.fqName; com.bumptech.glide.f_2.t / v): the descriptor's fully
// qualified name. Hands on to kotlin-reflect 2.2.21's DescriptorUtilsKt.getFqNameSafe.
package descriptorutils

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object ClassDescriptorUtils {
    @JvmStatic
    fun fqName(descriptor: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor)
}
