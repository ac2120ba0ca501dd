package app.devicecheck

import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.root.RootState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores a finished device check's answer (TimeoutHandler stores UNKNOWN when it did not finish):
 * type 0 the emulator check under IS_EMULATOR_KEY, any other type the root check under IS_ROOTED_KEY.
 */
class ResultSaver(
    val prefs: BootAwarePreferences,
    val type: Int,
) : Consumer<Boolean> {
    override fun accept(detected: Boolean) {
        when (type) {
            0 -> EnumPreferences.saveEnum(prefs, "IS_EMULATOR_KEY", if (detected) Trigger.YES else Trigger.NO)
            else -> EnumPreferences.saveEnum(prefs, "IS_ROOTED_KEY", if (detected) RootState.YES else RootState.NO)
        }
    }
}
