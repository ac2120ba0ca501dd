/*
 * Maps each NightMode value to AppCompat's default night mode, with AUTO following the system
 * setting, and sets the ThemeColors fallback flag on every call.
 */
package app.nightmode

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.common.NightMode
import app.theme.ThemeColors

/**
 * Sets night mode for AppCompat
 */
class AppCompatNightModeSetter : NightModeSetter {
    /**
     * Sets night mode
     */
    override fun applyNightMode(nightMode: NightMode) {
        // setDefaultNightMode sets the mode for the whole process, so every AppCompat activity
        // picks it up, not just one.
        AppCompatDelegate.setDefaultNightMode(
            when (nightMode) {
                NightMode.ON -> AppCompatDelegate.MODE_NIGHT_YES
                NightMode.OFF -> AppCompatDelegate.MODE_NIGHT_NO
                NightMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        // Set after each call whichever mode was chosen.
        ThemeColors.enableFallback = true
    }
}
