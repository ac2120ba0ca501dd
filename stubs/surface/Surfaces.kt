// Stands in for a camera pipeline's surface hand-over (package `surface`): a processor output's
// target, a request that can be closed, and the holder that takes a request unless it is closed.
package surface

import java.util.concurrent.atomic.AtomicBoolean

class ProcessorOutput(@JvmField val target: Int)

class SurfaceRequest {
    @JvmField
    val closed = AtomicBoolean(false)

    fun close() {
        closed.set(true)
    }
}

class SurfaceHolder {
    @JvmField
    val closed = AtomicBoolean(false)

    /** The request the holder has taken (TaggedRunnable kind 12 sets it). */
    @JvmField
    var request: SurfaceRequest? = null

    /** Runs [task] while the holder is open; once closed, runs [onClosed] instead. */
    fun offer(task: Runnable, onClosed: Runnable) {
        if (closed.get()) onClosed.run() else task.run()
    }
}
