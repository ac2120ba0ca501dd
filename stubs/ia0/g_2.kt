// Stands in for kotlinx.serialization's SerialDescriptor under its machine name (ia0.g_2, as
// app.dns.DnsMessageCodec's lookup takes it): a type alias of the served library's interface.
package ia0

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
