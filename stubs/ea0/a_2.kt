// Stands in for kotlinx.coroutines.sync.Mutex's interface under a machine name (ea0.a_2): the type a
// suspend function's frame keeps its held mutex in (app.session3.SuspendedAuthCall). ea0.d_2, the
// lock MutexKt.Mutex() (ea0.e_2.a) builds, implements it.
package ea0

interface a_2 {
    /** lock(): suspends until the mutex is free. */
    suspend fun a()

    /** unlock(owner). */
    fun b(owner: Any?)
}
