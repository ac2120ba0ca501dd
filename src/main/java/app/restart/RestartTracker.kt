package app.restart

import android.content.Context
import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.devicecheck.DeviceCheckSupplier
import app.root.RootState
import io.reactivex.rxjava3.core.Maybe

/**
 * The root flag ConnectivityMonitor reports beside the emulator flag: the result stored for this
 * boot under IS_ROOTED_KEY, else the root check itself, which stores what it finds (or UNKNOWN on a
 * timeout).
 */
object RestartTracker {
    @JvmStatic
    fun getState(context: Context, prefs: BootAwarePreferences): Maybe<Any> {
        val stored: Maybe<Any> = EnumPreferences.loadEnum(prefs, "IS_ROOTED_KEY") { RootState.values() }.map { it }
        val checked: Maybe<Any> = Maybe.defer {
            DeviceCheckSupplier(context, prefs, 1).get().map { rooted -> if (rooted) RootState.YES else RootState.NO }
        }
        return stored.switchIfEmpty(checked)
    }
}
