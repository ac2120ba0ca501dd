// kotlin-reflect's special JVM annotation class ids under a renamed name (package `specialids`), as
// dispatch.TaggedDelegate's annotation visitor compares against them: marker = the repeatable-annotation
// container meta-annotation (JvmAnnotationNames.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION,
// kotlin.jvm.internal.RepeatableContainer).
package specialids

import names.ClassRef

object SpecialClassIds {
    @JvmField
    val marker = ClassRef("kotlin.jvm.internal", "RepeatableContainer")
}
