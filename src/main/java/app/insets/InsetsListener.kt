package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Kind 0 (BottomActionDialog's frame): EdgeInsetsHelper.applyInsets(view, callback) inlined; each
 * time insets reach the view, the system bars' insets go to the callback, and the insets pass on.
 */
class InsetsListener(
    val kind: Int,
    val callback: (View, Insets) -> Unit,
    val view: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        callback(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        return insets
    }
}
