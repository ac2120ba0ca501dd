// kotlinx.serialization's descriptor types under renamed names (package `descriptors`, as
// app.dispatch.DispatchingThunk names them): the OPEN polymorphic and
// OBJECT structure kinds; ContextualDescriptor = the library's internal ContextDescriptor (a descriptor
// tied to the class it is contextual for, "<serialName><<class>>"); BuiltDescriptor = the internal
// SerialDescriptorImpl as DispatchingThunk kind 20 reads it (its type-parameter descriptors).
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

object PolymorphicKinds {
    @JvmField
    val OPEN: PolymorphicKind = PolymorphicKind.OPEN
}

object StructureKinds {
    @JvmField
    val OBJECT: StructureKind = StructureKind.OBJECT
}

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class ContextualDescriptor(
    private val original: SerialDescriptor,
    @JvmField val kClass: KClass<*>
) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextualDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface BuiltDescriptor : SerialDescriptor {
    val elements: Array<SerialDescriptor>
}

object SerialKinds {
    @JvmField
    val ENUM: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
}

/** A serial descriptor as app.dispatch3.DispatchFunction kind 8 reads it, through Java-style getters. */
interface TypeDescriptor {
    fun elementsCount(): Int

    fun kind(): kotlinx.serialization.descriptors.SerialKind

    fun elementName(index: Int): String

    fun elementAnnotations(index: Int): List<Annotation>
}
