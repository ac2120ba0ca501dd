package m6

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * The holder a9.SuspendBlock kind 27 is started over (with a Uri): its [a] is handed the Uri and
 * the block waits until [a] has taken it. The holder's other members and who builds it are not
 * shown; only the call is written (assumed).
 */
class b_2(@JvmField val a: UriReceiver)

/**
 * What a9.SuspendBlock kind 27 hands its Uri to: Y(uri, continuation) takes the Uri in and returns
 * COROUTINE_SUSPENDED while it is still at work (resuming the continuation when done), or its
 * result at once. The block drops the result (assumed from that one call).
 */
fun interface UriReceiver {
    fun Y(uri: Uri?, continuation: Continuation<Any?>): Any?
}
