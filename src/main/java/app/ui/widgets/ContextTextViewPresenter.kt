package app.ui.widgets

import android.app.Activity
import android.content.Context
import android.view.View
import viewbinding.Action
import app.ui.views.ActionView

/**
 * Keeps a Context taken from the activity or from the parent view, and lets subclasses bind
 * actions.
 */
abstract class ContextTextViewPresenter : TextViewPresenter, ActionView {
    val context: Context

    constructor(activity: Activity, id: Int) : super(activity, id) {
        this.context = activity
    }

    constructor(parent: View, id: Int) : super(parent, id) {
        this.context = parent.context
    }

    abstract fun handleAction(action: Action)

    /**
     * A null action is ignored, so the previous binding stays in place and handleAction never sees
     * null.
     */
    final override fun setAction(action: Action?) {
        if (action != null) {
            handleAction(action)
        }
    }
}
