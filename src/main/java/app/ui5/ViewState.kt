package app.ui5

import android.app.Activity
import app.ui.widgets.TextValueView

/**
 * The toolbar's right-hand button (ToolbarActivity.rightButton): the view found by id, shown,
 * hidden and enabled, its label set and its click hooked as a TextValueView (SimpleBinder binds it).
 */
open class ViewState(activity: Activity, id: Int) : app.ui.widgets.TextValueView(activity, id)
