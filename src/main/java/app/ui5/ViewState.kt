package app.ui5

import android.app.Activity
import app.ui.widgets.TextValueView

/**
 * The toolbar's right-hand button (ToolbarActivity.rightButton): the view found by id, shown,
 * hidden and enabled as a BaseViewPresenter; a text button (TextValueView: its text and click),
 * as the toolbar screens' host binds it (ExtendedSessionHandler's SimpleBinder).
 */
open class ViewState(activity: Activity, id: Int) : TextValueView(activity, id)
