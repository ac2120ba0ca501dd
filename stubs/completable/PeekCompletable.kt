// Stands in for RxJava's doOnEvent Completable operator (package `completable`): its source and
// the callback told of completion or the error.
package completable

class PeekCompletable(@JvmField val source: Any?, @JvmField val callback: Any?)
