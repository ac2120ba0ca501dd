// Stands in for CameraX camera2's scheduled camera reopen (not served) under its machine name
// androidx.lifecycle.l1_2, with only what app.tasks2.TaskRunnable 11 reads: d the camera's state callback
// (app.camera2.CameraStateCallback) and b, set once the reopen is cancelled.
package androidx.lifecycle

class l1_2(@JvmField val d: Any) {
    @JvmField
    var b = false
}
