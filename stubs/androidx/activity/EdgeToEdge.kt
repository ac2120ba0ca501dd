// Stands in for androidx.activity's enableEdgeToEdge() (activity 1.8+, which needs a newer
// androidx.core than the pinned 1.6.0): the window draws behind the system bars, made
// transparent, and the content takes the insets itself.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.graphics.Color
import androidx.core.view.WindowCompat

fun ComponentActivity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
