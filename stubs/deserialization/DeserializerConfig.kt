// kotlin-reflect's enum-entries support of the JVM deserialization under a renamed name (package
// `deserialization`), the last argument of dispatch.TaggedDelegate's deserialization components:
// JvmEnumEntriesDeserializationSupport (served).
package deserialization

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.JvmEnumEntriesDeserializationSupport

object DeserializerConfig {
    @JvmField
    val extendedConfig: EnumEntriesDeserializationSupport = JvmEnumEntriesDeserializationSupport.INSTANCE
}
