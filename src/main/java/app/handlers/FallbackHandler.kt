package app.handlers

import app.device.ConnectivityMonitor
import io.reactivex.rxjava3.functions.Consumer

/**
 * ConnectivityMonitor's error path for the device-signal chain (kind 2): only the device info step
 * can fail (the flags fall back to empty), so the error is logged and the consumer still gets a
 * list, without signals.
 */
class FallbackHandler(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val consumer: java.util.function.Consumer<Any?>) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        check(kind == 2) { "FallbackHandler kind $kind is not written" }
        ConnectivityMonitor.log.error("Device signals could not be read", error)
        consumer.accept(ArrayList<Any>())
    }
}
