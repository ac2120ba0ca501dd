// kotlinx.serialization internals under renamed names (package `serialization`): DescriptorUtils.combine =
// the library's SerialDescriptor.hashCodeImpl(typeParams) (serial name, type parameters, then the
// elements' names and kinds); UnitTypeSerializer = its ObjectSerializer for kotlin.Unit as
// app.dispatch.DispatchingThunk kind 25 / actions.DescriptorAction kind 27 read it (the annotations).
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

object DescriptorUtils {
    @JvmStatic
    fun combine(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        val elements = descriptor.elementDescriptors
        val namesHash = elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        val kindHash = elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        result = 31 * result + namesHash
        result = 31 * result + kindHash
        return result
    }
}

class UnitTypeSerializer {
    @JvmField
    var annotations: List<Annotation> = emptyList()
}

/** kotlinx.serialization.json's JsonException (internal) under a renamed name: a format error. */
open class SerializationError(message: String) : kotlinx.serialization.SerializationException(message)
