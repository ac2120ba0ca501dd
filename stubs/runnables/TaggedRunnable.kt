// Stands in for a camera pipeline's small merged runnable (package `runnables`); kind 12 hands a
// surface request to its holder.
package runnables

import surface.SurfaceHolder
import surface.SurfaceRequest

class TaggedRunnable(@JvmField val kind: Int, @JvmField val holder: Any?, @JvmField val request: Any?) : Runnable {
    override fun run() {
        (holder as SurfaceHolder).request = request as SurfaceRequest
    }
}
