package app.contracts

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge for a full-screen activity (OfferActivity's onCreate): the window draws behind the
 * system bars (status bar transparent) and each time insets arrive the given callback gets the
 * bottom inset of the system bars (in pixels), so the screen can keep its bottom controls above
 * the navigation bar; the insets are passed on to the views unchanged.
 */
object AppState {
    @JvmStatic
    fun configureEdgeToEdge(activity: Activity, onBottomInset: (Int) -> Any?) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        val content = activity.findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
            onBottomInset(insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(content)
    }
}
