// Stands in for kotlin-reflect's AbstractBinaryClassAnnotationLoader.loadAnnotationIfNotSpecial (served
// kotlin-reflect keeps it protected; package named by its caller, app.pricing.PushNotification): the
// visitor that reads one annotation of the given class into result, or null to skip it.
package shared

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface AnnotationLoader {
    fun loadAnnotation(
        classId: ClassId,
        source: SourceElement,
        result: MutableList<Any?>
    ): KotlinJvmBinaryClass.AnnotationArgumentVisitor
}
