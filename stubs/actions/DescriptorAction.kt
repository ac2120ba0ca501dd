// Stands in for kotlinx.serialization's descriptor-builder lambdas (package `actions`), the builder
// actions app.dispatch.DispatchingThunk kinds 15 and 25 pass to buildSerialDescriptor: kind 16 =
// PolymorphicSerializer's (a "type" string element, a contextual "value" element, the serializer's
// annotations), kind 27 = the Unit object serializer's (its annotations only).
package actions

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization.UnitTypeSerializer
import serializers.PolymorphicTypeSerializer

class DescriptorAction(private val owner: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            16 -> {
                val serializer = owner as PolymorphicTypeSerializer
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer.annotations
            }
            else -> builder.annotations = (owner as UnitTypeSerializer).annotations
        }
    }
}
