/*
 * When a view attaches to a window, this removes itself and then requests a new insets pass, so
 * each registration fires at most once; both values of kind behave the same.
 */
package app.imagehelper

import android.view.View

class AttachInsetsListener(
    val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }
            else -> {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
