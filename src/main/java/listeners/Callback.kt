package listeners

import app.platform.DispatchHolder
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.atomic.AtomicLong

/**
 * The failure listener of a telemetry send (DispatchHolder.sendUsageEvent builds kind 3 with the send's
 * elapsed-realtime stamp): a failed send stores its stamp as the holder's last failure time, after which
 * sendUsageEvent drops events for 30 minutes. Kind 3 is the only kind any caller builds.
 */
class Callback(
    @JvmField val owner: Any?,
    @JvmField val time: Long,
    @JvmField val kind: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        ((owner as DispatchHolder).extra as AtomicLong).set(time)
    }
}
