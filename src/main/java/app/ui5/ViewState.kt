package app.ui5

import android.app.Activity
import app.ui.widgets.BaseViewPresenter

/**
 * The toolbar's right-hand button (ToolbarActivity.rightButton): the view found by id, shown,
 * hidden and enabled as a BaseViewPresenter; a clickable text (TextValueView, a ModelEntry), as the
 * screens' SimpleBinder (ExtendedSessionHandler's, ValueExtractor 6) binds it.
 */
open class ViewState(activity: Activity, id: Int) : app.ui.widgets.TextValueView(activity, id)
