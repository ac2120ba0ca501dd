// Stands in for CameraX camera2's batched capture-request submitter (not served) under the renamer's name, with
// the members app.tasks2.TaskRunnable 12 uses: requests collect in pending under lock, and dispatch hands a
// batch to the capture target given at construction.
package app.camera2

class CaptureBatcher(private val target: (List<Any>) -> Unit) {
    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableList<Any> = ArrayList()

    fun dispatch(requests: List<Any>) {
        target(ArrayList(requests))
    }
}
