// Stands in for androidx.collection classes under renamed names (package app.collect, the library's
// shrunk package, as t0_2 = SimpleArrayMap), as app.analytics2.ValueFactory's no-argument constructor
// builds them and drops them: CacheBase(capacity) = LruCache, IndexedMap() = ArrayMap (roles assumed:
// nothing reads them). Hands on to the served androidx.collection.
package app.collect

typealias CacheBase = androidx.collection.LruCache<Any, Any>

typealias IndexedMap = androidx.collection.ArrayMap<Any?, Any?>
