// Stands in for kotlinx.serialization's JsonElement under its machine name (la0.n_2): a type alias
// handing on to kotlinx-serialization-json's kotlinx.serialization.json.JsonElement (the values of a
// JSON object, as app.core.DispatchFunction kind 28 prints an entry).
package la0

typealias n_2 = kotlinx.serialization.json.JsonElement
