package visitors

import annotation.loader.AnnotationReader
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Reads an annotation nested as argument `name` of the annotation that `outer` reads (built by
 * AnnotationReader.visitAnnotation): every part goes to `loaded`, the loader's visitor for the
 * nested annotation, which appends that annotation to `arguments` when it ends; the annotation is
 * then recorded on `outer` as the argument's value. Nothing is recorded when the loader appended
 * none (a repeatable container).
 */
class NestedAnnotationVisitor(
    private val loaded: AnnotationArgumentVisitor?,
    private val outer: AnnotationReader,
    private val name: Name?,
    private val arguments: List<*>,
) : AnnotationArgumentVisitor {

    override fun visit(name: Name?, value: Any?) {
        loaded?.visit(name, value)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        loaded?.visitClassLiteral(name, value)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        loaded?.visitEnum(name, enumClassId, enumEntryName)
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? =
        loaded?.visitAnnotation(name, classId)

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? = loaded?.visitArray(name)

    override fun visitEnd() {
        loaded?.visitEnd()
        val annotation = arguments.singleOrNull() as? AnnotationDescriptor ?: return
        outer.putArgument(name, AnnotationValue(annotation))
    }
}
