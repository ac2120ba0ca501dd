// Stands in for a listenable future's completion callback (package `futures`, Guava's
// FutureCallback shape): one of onSuccess or onFailure is called.
package futures

interface FutureCallback<V> {
    fun onSuccess(res: V?)

    fun onFailure(t: Throwable)
}
