package app.ui.widgets

import android.app.Activity
import viewutil.ViewClicks as ViewActions
import app.ui.views.ToolbarButton

/**
 * Avatar-style button used as the toolbar's left control. Clicks go through ViewActions.
 */
class ToolbarLeftButton : AvatarView, ToolbarButton {
    constructor(activity: Activity, id: Int) : super(activity, id)

    /** The view factories' `(activity, id, 0, 0)` form; both ints are 0 at every call site and select nothing else. */
    constructor(activity: Activity, id: Int, @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") mask: Int) : this(activity, id)

    override fun setOnClick(action: Runnable?) {
        ViewActions.setOnClick(view, action)
    }

    /** The image drawn in the colour (SRC_IN), as a tinted icon. */
    override fun setTint(color: Int) {
        imageView.setColorFilter(color)
    }
}
