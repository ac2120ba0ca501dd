// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder under its machine name (ia0.a_2):
// a type alias handing on to kotlinx-serialization-core's
// kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (app.core.DispatchFunction kinds 12/27).
package ia0

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
