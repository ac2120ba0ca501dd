// kotlinx.serialization.json's internal namingStrategy(descriptor, json) under a renamed name (package
// `naming`, app.dispatch3.DispatchFunction kind 8 calls it before building a descriptor's alternative-names
// map, as the served 1.9.0's buildDeserializationNamesMap does): the format's naming strategy applies to
// class descriptors only. The library keeps the function internal, so its one line is repeated here over
// the stubs/ descriptor view (descriptors.TypeDescriptor).
package naming

import descriptors.TypeDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNamesChecks {
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    @JvmStatic
    fun validate(descriptor: TypeDescriptor, format: Json): JsonNamingStrategy? =
        if (descriptor.kind() == StructureKind.CLASS) format.configuration.namingStrategy else null
}
