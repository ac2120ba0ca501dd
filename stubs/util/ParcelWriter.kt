// Stands in for kotlin-reflect's TypeAliasDescriptor.expandedType under the renamer's name
// (util.ParcelWriter.expandType; com.bumptech.glide.f_2.t follows type aliases to the type they
// stand for). Hands on to kotlin-reflect 2.2.21.
package util

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object ParcelWriter {
    @JvmStatic
    fun expandType(typeAlias: TypeAliasDescriptor): SimpleType = typeAlias.expandedType
}
