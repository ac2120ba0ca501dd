// Stands in for kotlin.Lazy under the renamer's name lazyvalues.LazyValue (the screens read their
// lazy views through it).
package lazyvalues

typealias LazyValue<T> = Lazy<T>
