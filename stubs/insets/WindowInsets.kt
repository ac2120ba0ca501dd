// Stands in for androidx.core's window insets under the renamer's names (package `insets`):
// `state` is the WindowInsetsCompat read by type mask, bottomInset() its system window bottom.
package insets

import androidx.core.view.WindowInsetsCompat

class WindowInsets(@JvmField val state: WindowInsetsCompat) {
    fun bottomInset(): Int = state.systemWindowInsetBottom
}
