/*
 * Stores an unknown result and logs a warning when a check's fallback is subscribed. Type 0 also
 * sends an analytics event and writes Trigger.UNKNOWN under the emulator key. Any other type
 * writes RootState.UNKNOWN under the rooted key.
 */
package app.devicecheck

import app.analytics.Analytics
import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.root.RootCheck
import app.root.RootState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Runs when a check did not finish in time and its fallback gets subscribed
class TimeoutHandler(
    val prefs: BootAwarePreferences,
    val type: Int,
) : Consumer<Disposable> {
    /**
     * The Disposable is the fallback's subscription and is not read; only the fact that this
     * method is called matters.
     */
    override fun accept(disposable: Disposable) {
        when (type) {
            0 -> {
                Analytics.logEvent("DEV_Emulator_Detection_Timeout_Skipped")
                EnumPreferences.saveEnum(prefs, "IS_EMULATOR_KEY", Trigger.UNKNOWN)
                ChainBuilder.logger.warn(
                    Throwable("Can't check if device is emulator, took more than 1000 ms to check, skipping...")
                )
            }
            else -> {
                EnumPreferences.saveEnum(prefs, "IS_ROOTED_KEY", RootState.UNKNOWN)
                RootCheck.logger.warn(
                    Throwable("Can't check if device is rooted, took more than 1000 ms to check, skipping...")
                )
            }
        }
    }
}
