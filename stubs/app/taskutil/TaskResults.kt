// Guava's Futures.getDone under a renamed name (app.analytics2.TaskRunnable kind 3; full Guava is not on
// the class path): the result of a future that is done, its failure thrown as an ExecutionException (or
// a CancellationException when it was cancelled); a future that is not done is a caller error.
package app.taskutil

import java.util.concurrent.Future

object TaskResults {
    @JvmStatic
    fun getDone(future: Future<*>): Any? {
        check(future.isDone) { "Future was expected to be done: $future" }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
