// Stands in for kotlinx.serialization's DeserializationStrategy under a machine name (ga0.a_2): the
// deserializer app.lambdas.TaggedLambda kind 18 hands to Json.decodeFromString with the body.
// (Java does not see a typealias: app.session3.SerializerHolder names the served KSerializer.)
package ga0

typealias a_2 = kotlinx.serialization.DeserializationStrategy<Any?>
