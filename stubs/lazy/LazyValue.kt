// Stands in for dagger.Lazy under a renamed name (lazy.LazyValue; v30.a_2 is its machine name): ComponentFactory
// kind 4 holds the lazily built registry as one, untyped.
package lazy

typealias LazyValue = v30.a_2<Any?>
