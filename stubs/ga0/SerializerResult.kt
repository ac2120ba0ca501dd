// Stands in for kotlinx.serialization's SerializationStrategy under a machine name (ga0), the polymorphic serializer SerialModuleImpl's lookup returns.
package ga0

typealias SerializerResult = kotlinx.serialization.SerializationStrategy<*>
