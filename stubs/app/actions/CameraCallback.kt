// Stands in for Stripe camera-core's camera-ready callbacks (not served) under the renamer's name, merged by
// kind, as the card-scan screen's set-up (app.tasks2.TaskRunnable 3) builds them: each is handed the camera
// once camera.view.CameraAdapter has one. 18 gives it to a card-scan step, 17 runs a queued callback, 19
// gives it to a step on the adapter's main thread.
package app.actions

import camera.view.CameraAdapter

class CameraCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    private var adapter: CameraAdapter? = null

    constructor(kind: Int, target: Any, adapter: CameraAdapter) : this(target, kind) {
        this.adapter = adapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(camera: Any?) {
        val step = target as (Any?) -> Unit
        when (kind) {
            17, 18 -> step(camera)
            19 -> adapter!!.mainHandler.post { step(camera) }
            else -> throw IllegalStateException("CameraCallback kind $kind is not known")
        }
    }
}
