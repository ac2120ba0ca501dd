// Stands in for kotlin.reflect.KClass under a machine name (e70), as kotlinx.serialization's SerialModuleImpl uses it (isInstance).
package e70

typealias TypeDescriptor = kotlin.reflect.KClass<*>
