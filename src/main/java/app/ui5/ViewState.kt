package app.ui5

import android.app.Activity
import app.ui.widgets.BaseViewPresenter

/**
 * The toolbar's right-hand button (ToolbarActivity.rightButton): the view found by id, shown,
 * hidden and enabled as a BaseViewPresenter.
 */
open class ViewState(activity: Activity, id: Int) : BaseViewPresenter(activity, id)
