/*
 * Gives every created thread the same name and the daemon flag chosen at construction.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name).apply { isDaemon = daemon }
    }
}
