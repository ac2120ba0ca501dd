// Stands in for lifecycle-livedata-ktx's CoroutineLiveData (machine name androidx.lifecycle.g_2; internal
// in the library): the LiveData a liveData { } block emits into; m = its block runner, cleared when the
// block is done (app.dispatch.DispatchingThunk kind 2, a9.SuspendBlock kind 5).
package androidx.lifecycle

open class g_2 : MediatorLiveData<Any?>() {
    @JvmField
    var m: Any? = null

    /** LiveData.mActiveCount under its machine name (the active observers; BlockRunner's cancel reads it). */
    val c: Int
        get() = mActiveCount
}
