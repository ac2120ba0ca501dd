// Stands in for androidx.core's OnApplyWindowInsetsListener over insets.WindowInsets.
package insets

import android.view.View

interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(v: View, windowInsets: WindowInsets): WindowInsets
}
