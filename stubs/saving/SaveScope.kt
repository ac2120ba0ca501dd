// Stands in for Compose's SaverScope (package `saving`): the scope a StateSaver saves in; hands on to
// androidx.compose.runtime.saveable.
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
