// kotlinx.serialization.json's format and its alternative-names annotation under renamed names (package
// `json`, app.dispatch3.DispatchFunction kind 8): the library's own, by type alias.
package json

typealias JsonFormat = kotlinx.serialization.json.Json

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias JsonNameAliases = kotlinx.serialization.json.JsonNames
