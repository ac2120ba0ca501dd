/*
 * Presents a view whose touches go to a TouchDispatcher given this object; onTap and onLongTap,
 * null by default, are the actions it exposes.
 */
package app.ui.widgets

import android.app.Activity
import androidx.annotation.IdRes
import app.async.TouchDispatcher
import app.ui.views.ValueView

class TouchActionView(
    activity: Activity,
    @IdRes viewId: Int,
) : BaseViewPresenter(activity, viewId), ValueView {
    @JvmField
    var onTap: Runnable? = null

    @JvmField
    var onLongTap: Runnable? = null

    init {
        // Replaces any touch listener already on the view.
        view.setOnTouchListener(TouchDispatcher(this, 2))
    }

    /**
     * Only casts the value, so a non-Boolean throws and anything else has no effect.
     */
    override fun setValue(value: Any?) {
        value as Boolean?
    }
}
