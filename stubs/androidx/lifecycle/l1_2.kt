// A machine name the renamer gave two classes (one class here, by constructor):
// - CameraX camera2's scheduled camera reopen (not served), with only what app.tasks2.TaskRunnable 11
//   reads: d the camera's state callback (app.camera2.CameraStateCallback) and b, set once the reopen
//   is cancelled;
// - the tag manager client's container-loaded task (app.obvedex.LoadContainerCallbackStub hands it to
//   the client's executor): run() tells the client (d's owner) that the container load ended.
package androidx.lifecycle

import app.obvedex.LoadContainerCallbackStub

class l1_2 private constructor(
    @JvmField val d: Any,
    private val loaded: Boolean,
    private val containerId: String?,
    private val loadTask: Boolean,
) : Runnable {
    constructor(d: Any) : this(d, false, null, false)

    constructor(callback: LoadContainerCallbackStub, loaded: Boolean, containerId: String?) :
        this(callback, loaded, containerId, true)

    @JvmField
    var b = false

    override fun run() {
        check(loadTask) { "l1_2: the camera reopen holder is not run" }
        (d as LoadContainerCallbackStub).owner.onContainerLoaded(loaded, containerId)
    }
}
