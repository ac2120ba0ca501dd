// Stands in for Play services' messenger RPC (package `db`): no Play services process answers
// here, so every send fails as an unreachable service does.
package db

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.Executor

class MessengerRpc {
    fun send(data: Bundle): Task<Bundle> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
}

/** Runs the RPC's continuations on the calling thread. */
object RpcExecutor {
    @JvmField
    val instance: Executor = Executor { it.run() }
}

/** Passes the RPC's reply bundle on unchanged. */
object RpcContinuation {
    @JvmField
    val instance: SuccessContinuation<Bundle, Bundle> = SuccessContinuation { Tasks.forResult(it) }
}
