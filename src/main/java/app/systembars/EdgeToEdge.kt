package app.systembars

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Edge-to-edge for a window of its own (BottomActionDialog's bottom frame): the window draws
 * behind the system bars, the status bar in the given colour (transparent when null) and the
 * navigation bar in the given colour; the content takes the insets itself.
 */
object EdgeToEdge {
    @JvmStatic
    fun load(window: Window, statusBarColor: Int?, navigationBarColor: Int) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarColor ?: Color.TRANSPARENT
        window.navigationBarColor = navigationBarColor
    }
}
