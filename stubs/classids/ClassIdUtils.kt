// Stands in for kotlin-reflect's JvmClassName.internalNameByClassId under the renamer's name
// (classids.ClassIdUtils; com.bumptech.glide.f_2.v): the JVM internal name ("java/lang/String") of a
// class id. Hands on to kotlin-reflect 2.2.21.
package classids

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

object ClassIdUtils {
    @JvmStatic
    fun internalNameByClassId(classId: ClassId): String = JvmClassName.internalNameByClassId(classId)
}
