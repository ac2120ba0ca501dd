package app.probes

import android.content.Context
import app.device.BootAwarePreferences
import app.devicecheck.DeviceCheckSupplier
import app.devicecheck.Trigger
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * The emulator flag for ConnectivityMonitor (kind 4): the result stored for this boot when there is
 * one, else the emulator check itself, which stores what it finds (or UNKNOWN on a timeout).
 */
class EmulatorProbe(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val prefs: BootAwarePreferences) :
    Function<Optional<*>, MaybeSource<Any>> {
    override fun apply(stored: Optional<*>): MaybeSource<Any> {
        check(kind == 4) { "EmulatorProbe kind $kind is not written" }
        if (stored.isPresent) {
            return Maybe.just(stored.get())
        }
        return DeviceCheckSupplier(context, prefs, 0).get().map { detected -> if (detected) Trigger.YES else Trigger.NO }
    }
}
