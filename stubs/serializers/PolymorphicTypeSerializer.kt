// Stands in for kotlinx.serialization's PolymorphicSerializer as app.dispatch.DispatchingThunk kind 15
// and actions.DescriptorAction kind 16 read it: the base class and the class annotations.
package serializers

import kotlin.reflect.KClass

class PolymorphicTypeSerializer(@JvmField val baseClass: KClass<*>) {
    @JvmField
    var annotations: List<Annotation> = emptyList()
}
