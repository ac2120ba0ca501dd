package app.ui5

import android.app.Activity
import app.ui.widgets.TextValueView

/**
 * The toolbar's right-hand button (ToolbarActivity.rightButton): the view found by id, shown,
 * hidden and enabled, its text and click set as a TextValueView (the screens' SimpleBinder binds it
 * as a ModelEntry).
 */
open class ViewState(activity: Activity, id: Int) : TextValueView(activity, id)
