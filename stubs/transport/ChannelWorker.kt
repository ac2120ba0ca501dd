// Stands in for a shrunk channel transport's parts (gRPC-style; the code names its own copies, not the
// served io.grpc classes) under the renamer's names (package `transport`), as the default kind of
// app.listeners.MultiTaskRunnable (a worker's shutdown; nothing in the app builds it) uses them:
// - ChannelCore: the transport's core, with its worker registry (firebase.messaging.v_2: a = the lock,
//   b = the live workers, c = the task waiting for the last worker to end, d = the core) and the
//   executor that task runs on.
// - ChannelWorker: one worker, its owner (whose host is the core) and the status its streams close with
//   when it shuts down.
// - TransportEntry / ChannelStream: a live stream of a worker; closeWith ends it with a status once and
//   tells its listener.
package transport

import com.google.firebase.messaging.v_2
import java.util.concurrent.ExecutorService
import java.util.function.Consumer

class ChannelCore(@JvmField val executor: ExecutorService) {
    @JvmField
    val registry = v_2(Any(), HashSet<Any?>(), null, null).also { it.d = this }
}

class ChannelStatus(@JvmField val description: String) {
    override fun toString() = "ChannelStatus($description)"
}

class ChannelWorker(@JvmField val owner: Owner) {
    class Owner(@JvmField val host: Any)

    companion object {
        @JvmField
        val SHUTDOWN_STATUS = ChannelStatus("Channel shutdown invoked")
    }
}

class ChannelStream(private val listener: Consumer<ChannelStatus>?) {
    @Volatile
    var closedWith: ChannelStatus? = null
        private set

    fun closeWith(status: ChannelStatus) {
        synchronized(this) {
            if (closedWith != null) return
            closedWith = status
        }
        listener?.accept(status)
    }
}

class TransportEntry(@JvmField val stream: ChannelStream)
