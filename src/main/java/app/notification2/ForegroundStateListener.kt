/*
 * Receives foreground/background toggles for one of two plugins, chosen by kind. Kind 0 writes the
 * foreground flag and the bubble-enabled state into the AppUsageTracker's analytics, then logs the
 * change. Any other kind updates BubbleController.appInForeground and reapplies bubble visibility.
 */
package app.notification2

import android.content.Context
import android.provider.Settings
import plugins.Plugin as ProcessorPlugin
import app.ui.model.ToggleCallback

class ForegroundStateListener(val plugin: ProcessorPlugin, val kind: Int) : ToggleCallback {

    override fun onToggle(appInForeground: Boolean) {
        when (kind) {
        0 -> {
        val tracker = plugin as AppUsageTracker
        val logger = tracker.logger
        val analyticsWriter = tracker.analytics

        if (analyticsWriter != null) {
            val key ="APP_ACTIVITY_IN_FOREGROUND"
            analyticsWriter.storeValue(key, appInForeground.toString())

            val context = tracker.context
            val key2 = "BUBBLE_IS_ENABLED"
            // Read straight from overlay permission and the DRIVER_BUBBLE_ENABLED preference,
            // where an unset value counts as false.
            val bubbleEnabled = Settings.canDrawOverlays(context) &&
                    context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                        .getBoolean(
                            "DRIVER_BUBBLE_ENABLED",
                            false
                        )
            analyticsWriter.storeValue(key2, bubbleEnabled.toString())
        }

        // Logged even while analytics is null, since it sits outside the null check.
        if (appInForeground) {
            logger.info("App is maximized")
        } else {
            logger.info("App is minimized")
        }
    }
    else -> {
            val bubbleController = plugin as BubbleController
            // Only a real change reruns updateBubbleVisibility, so repeated same-state toggles
            // cause no extra show or hide.
            if (bubbleController.appInForeground != appInForeground) {
                bubbleController.appInForeground = appInForeground
                bubbleController.updateBubbleVisibility()
            }
        }
}
    }
}
