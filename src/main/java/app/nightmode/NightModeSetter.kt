package app.nightmode

import app.common.NightMode

/**
 * Applies a night-mode choice, either through AppCompat or through the platform's UiModeManager.
 */
interface NightModeSetter {
    fun applyNightMode(nightMode: NightMode)
}
