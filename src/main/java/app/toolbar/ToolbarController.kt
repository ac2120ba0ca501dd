package app.toolbar

import android.app.Activity
import app.ui.widgets.TextViewPresenter

/**
 * The toolbar's title (ToolbarActivity.titleView): a text presenter over the title view found by id.
 */
class ToolbarController(activity: Activity, id: Int) : TextViewPresenter(activity, id) {
    /** Shows the screen's title (DriverPaymentActivity). */
    fun setTitle(title: String?) = setText2(title)
}
