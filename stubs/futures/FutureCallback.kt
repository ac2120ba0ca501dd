// Stands in for a listenable future's completion callback (package `futures`, Guava's
// FutureCallback shape): one of onSuccess or onFailure is called. The result is typed V, nullable as V
// is (Guava's @ParametricNullness), so a callback that is also an RxJava observer of non-null values
// implements both with one onSuccess.
package futures

interface FutureCallback<V> {
    fun onSuccess(res: V)

    fun onFailure(t: Throwable)
}
