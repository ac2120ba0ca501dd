/*
 * Stores the night-mode choice in preferences as one of three strings and converts it to and from
 * NightMode. Building the manager also restores a saved theme config into the theme manager.
 */
package app.core2

import app.common.NightMode
import app.factory2.PreferenceStore as Preferences
import app.theme.ThemeManager
import app.theme.data.ThemeJsonMapper

class NightModeManager(private val themeManager: ThemeManager, private val preferences: Preferences) {
    fun getNightMode(): NightMode {
        val value = preferences.get(KEY)
        // Any stored value that matches none of the three strings, including a missing one, reads
        // as OFF.
        return when (value) {
            NIGHT_MODE_STATE_ON -> NightMode.ON
            NIGHT_MODE_STATE_OFF -> NightMode.OFF
            NIGHT_MODE_STATE_DEVICE_SPECIFIC -> NightMode.AUTO
            else -> NightMode.OFF
        }
    }

    fun setNightMode(nightMode: NightMode) {
        // The mode is applied before it is saved, so if applyNightMode throws, the stored value is
        // left unchanged.
        themeManager.nightModeHolder.value.applyNightMode(nightMode)
        when (nightMode) {
            NightMode.ON -> preferences.putString(KEY, NIGHT_MODE_STATE_ON)
            NightMode.OFF -> preferences.putString(KEY, NIGHT_MODE_STATE_OFF)
            NightMode.AUTO -> preferences.putString(KEY, NIGHT_MODE_STATE_DEVICE_SPECIFIC)
        }
    }

    init {
        val theme = ThemeJsonMapper.parseThemeConfig(preferences.get(CURRENT_THEME_KEY))
        // A config that does not parse to a theme leaves the theme manager's current theme in
        // place.
        if (theme != null) themeManager.theme = theme
    }

    private companion object {
        const val CURRENT_THEME_KEY = "appThemeConfig"
        const val KEY = "NIGHT_MODE_STATE_KEY"
        const val NIGHT_MODE_STATE_ON = "NIGHT_MODE_STATE_ON"
        const val NIGHT_MODE_STATE_OFF = "NIGHT_MODE_STATE_OFF"
        const val NIGHT_MODE_STATE_DEVICE_SPECIFIC = "NIGHT_MODE_STATE_DEVICE_SPECIFIC"
    }
}
