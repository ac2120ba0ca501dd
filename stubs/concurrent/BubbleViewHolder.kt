// Stands in for Play services TFLite's initialization thread factory under the renamer's name
// (concurrent.BubbleViewHolder; the library is not served), as app.scan.model.SetupLambda builds it
// over the default factory and a counter: each thread the base factory makes is numbered from it.
package concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

class BubbleViewHolder(private val base: ThreadFactory, private val counter: AtomicLong) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        val thread = base.newThread(r)
        thread.name = "TfLiteInitializer-" + counter.getAndIncrement()
        return thread
    }
}
