package work.scheduling

import org.json.JSONObject

/**
 * A value supplier by kind over one captured owner. Kind 27 (androidx.lifecycle.LifecycleCoroutineBlock
 * kind 10, reading the stored fraud detection data back): the stored JSON's "timestamp", -1 when it has
 * none, as the store writes it beside guid, muid and sid (app.coroutines.DispatchSuspendLambda). No
 * other kind is built.
 */
class Scheduler(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        27 -> (owner as JSONObject).optLong("timestamp", -1L)
        else -> throw IllegalArgumentException("Scheduler kind $kind is built nowhere")
    }
}
