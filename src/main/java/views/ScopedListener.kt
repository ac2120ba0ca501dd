package views

import android.view.View

/**
 * Told when a view built for a holder is ready: the holder adds it and binds its parts
 * (CallbackDispatcher's text field holder).
 */
interface ScopedListener {
    fun attachTextField(view: View)
}
