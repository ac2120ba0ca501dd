package app.ui.dispatch

import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

/**
 * What app.imagehelper.DispatchTask's window-insets listener hands each dispatch to (its primary
 * value): the parent it was given and the insets, which the listener then passes on unchanged.
 */
fun interface ResultCallback {
    fun invoke(parent: ViewGroup?, insets: WindowInsetsCompat)
}
