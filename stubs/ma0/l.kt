// Stands in for kotlinx-serialization-json's DescriptorSchemaCache.Key under its machine name (ma0.l,
// the second key of app.dns.DnsMessageCodec's per-descriptor lookup). The library's class is internal
// to kotlinx-serialization-json, so nothing can hand on to it: like it, a key that has no state and
// is told apart from other keys by identity.
package ma0

class l
