// Stands in for kotlin.Lazy under the renamer's name j60.LazyValue (app.navigation.ComponentHolder
// implements it).
package j60

typealias LazyValue<T> = Lazy<T>
