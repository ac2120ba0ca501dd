package app.system

import android.app.UiModeManager
import android.content.Context

/**
 * The platform's system services over one context, each obtained on first use
 * (ServiceFactory kind 3 builds it over the application context; RideProcessor reads the UI mode
 * manager through the appearance's one to log the device's night mode at start).
 */
class SystemServices(val context: Context) {
    @JvmField
    val uiModeManager: Lazy<UiModeManager> = lazy { context.getSystemService(UiModeManager::class.java) }
}
