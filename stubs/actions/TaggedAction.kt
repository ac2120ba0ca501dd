// Stands in for a camera pipeline's small merged callback (package `actions`); kind 7 closes the
// surface request it holds (the holder gives it back when it can no longer take it).
package actions

import surface.SurfaceRequest

class TaggedAction(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as SurfaceRequest).close()
    }
}
