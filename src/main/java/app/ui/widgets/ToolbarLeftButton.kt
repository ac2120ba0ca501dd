package app.ui.widgets

import android.app.Activity
import viewutil.ViewClicks as ViewActions
import app.ui.views.ToolbarButton

/**
 * Avatar-style button used as the toolbar's left control. Clicks go through ViewActions.
 */
class ToolbarLeftButton : AvatarView, ToolbarButton {
    constructor(activity: Activity, id: Int) : super(activity, id)

    override fun setOnClick(action: Runnable?) {
        ViewActions.setOnClick(view, action)
    }
}
