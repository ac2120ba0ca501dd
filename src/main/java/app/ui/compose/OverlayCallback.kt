/*
 * Serves the overlay activity's two callbacks, chosen by kind. Kind 0 forwards an event to the
 * activity's listener, if one is present, cast to ScreenView. Any other kind treats the argument
 * as the bubble switch's new value: it saves it as DRIVER_BUBBLE_ENABLED in the same preferences
 * file PopupWindowController reads its position from, and logs an enable or disable event.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import app.analytics.Analytics
import app.ui.model.ScreenView
import event.Event as IntentAction

import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity

class OverlayCallback(
    private val activity: DriverScreenOverlayActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val intent = p1 as IntentAction
            val optional = activity.getCallbackOptional()
            optional.ifPresent { listener -> (listener as ScreenView).onEvent(intent) }
            Unit
        }
        else -> {
            val enabled = p1 as Boolean
            val preferences = activity.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
            preferences.edit().putBoolean("DRIVER_BUBBLE_ENABLED", enabled).apply()
            if (enabled) {
                Analytics.logEvent("Bubble_Enable")
            } else {
                Analytics.logEvent("Bubble_Disable")
            }
            if (enabled) {
                // A settings screen for this package's overlay permission opens only when enabling
                // without that permission; disabling never opens settings.
                if (!Settings.canDrawOverlays(activity)) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${activity.packageName}"),
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    Analytics.logEvent("Bubble_PermissionRequested")
                }
            }
            // Called on every switch change, whether it was enabled, disabled, or a permission
            // request was started.
            activity.refreshOverlayPermission()
            Unit
        }
    }
}
