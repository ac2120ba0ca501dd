package app.theme

import android.os.Build
import app.nightmode.AppCompatNightModeSetter
import app.nightmode.NightModeSetter
import app.nightmode.SystemNightModeSetter
import com.lanviren.taxi.driver.DriverApp

/**
 * The app's theme manager over the application (ServiceFactory kind 4 builds one of mode 0): its
 * [nightModeHolder] applies a night-mode choice (NightModeManager.setNightMode), through the
 * platform's per-app night mode from Android 12 (API 31) and through AppCompat before, as
 * app.Appearance picks it; made on first use. [theme] is the app theme in use (the server's
 * AppTheme), restored from preferences by NightModeManager; null while none is set.
 */
class ThemeManager(@JvmField val app: DriverApp, @JvmField val mode: Int) {
    @JvmField
    val nightModeHolder: Lazy<NightModeSetter> = lazy {
        if (Build.VERSION.SDK_INT >= 31) SystemNightModeSetter(app) else AppCompatNightModeSetter()
    }

    @JvmField
    var theme: app.api.AppTheme? = null
}
