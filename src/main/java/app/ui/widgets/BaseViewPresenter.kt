/*
 * Wraps one Android view and forwards Dismissible calls to it. The secondary constructors look the
 * view up by id in an activity or a parent view. Hiding uses GONE, so a hidden view takes no
 * layout space.
 */
package app.ui.widgets

import android.app.Activity
import android.view.View
import app.ui.views.Dismissible

open class BaseViewPresenter(@JvmField val view: View) : Dismissible {
    constructor(activity: Activity, id: Int) : this(activity.findViewById(id))

    constructor(parent: View, id: Int) : this(parent.findViewById(id))

    final override fun setDescription(description: String?) {
        view.setContentDescription(description)
    }

    override fun setVisible(visible: Boolean) {
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun setEnabled(enabled: Boolean) {
        view.setEnabled(enabled)
    }
}
