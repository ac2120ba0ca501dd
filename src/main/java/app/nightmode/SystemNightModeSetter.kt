/*
 * Maps each NightMode value to the matching UiModeManager constant and hands it to the platform's
 * per-application night mode setting.
 */
package app.nightmode

import android.app.UiModeManager
import app.common.NightMode
import com.lanviren.taxi.driver.DriverApp

/**
 * Sets night mode for the platform
 */
class SystemNightModeSetter constructor(
    context: DriverApp
) : NightModeSetter {
    /**
     * Resolved once at construction from the given app and reused for every call.
     */
    @JvmField
    val uiModeManager: UiModeManager = context.getSystemService(UiModeManager::class.java)

    override fun applyNightMode(nightMode: NightMode) {
        val mode = when (nightMode) {
            NightMode.ON -> UiModeManager.MODE_NIGHT_YES
            NightMode.OFF -> UiModeManager.MODE_NIGHT_NO
            NightMode.AUTO -> UiModeManager.MODE_NIGHT_AUTO
        }
        // The system stores this setting for the whole application rather than for a single
        // activity.
        uiModeManager.setApplicationNightMode(mode)
    }
}
