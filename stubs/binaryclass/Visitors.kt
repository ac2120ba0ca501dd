// The Kotlin reflection runtime's binary-class annotation visitors under renamed names (package
// `binaryclass`), with the members dispatch.TaggedDelegate implements: an annotation visitor gives an
// argument visitor per annotation; an argument visitor sees literal, class, enum, nested annotation and
// array arguments; an array visitor collects an array argument's elements.
package binaryclass

import constants.ClassLiteral
import names.ClassRef
import names.SimpleName
import reporting.SourceRef

interface AnnotationVisitor {
    fun visitAnnotation(classId: ClassRef, source: SourceRef): ArgumentVisitor?

    fun visitEnd()
}

interface ArgumentVisitor {
    fun visit(name: SimpleName?, value: Any?)

    fun visitClassLiteral(name: SimpleName?, value: ClassLiteral?)

    fun visitEnum(name: SimpleName?, enumClassId: ClassRef?, entryName: SimpleName?)

    fun visitNestedAnnotation(classId: ClassRef?, name: SimpleName?): ArgumentVisitor?

    fun visitArray(name: SimpleName): ArrayArgumentVisitor?

    fun visitEnd()
}

interface ArrayArgumentVisitor

/**
 * The binary-class deserialization's flexible type deserializer (dispatch.TaggedDelegate's deserialization
 * components): kotlin-reflect's JavaFlexibleTypeDeserializer (served).
 */
object BinaryDefaults {
    @JvmField
    val instance: kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer =
        kotlin.reflect.jvm.internal.impl.load.kotlin.JavaFlexibleTypeDeserializer.INSTANCE
}
