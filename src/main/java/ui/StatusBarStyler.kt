package ui

import android.app.Activity

import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar icon colour for a screen.
 */
object StatusBarStyler {
    /**
     * Light icons suit a dark status bar, so they clear the light-status-bar appearance; dark
     * icons set it.
     */
    @JvmStatic
    fun setLightIcons(activity: Activity, lightIcons: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
    }
}
