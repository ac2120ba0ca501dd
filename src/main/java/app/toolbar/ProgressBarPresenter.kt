package app.toolbar

import android.app.Activity
import app.ui.widgets.BaseViewPresenter

/**
 * The toolbar's progress indicator (ToolbarActivity.progressView), found by id and shown or hidden
 * as a BaseViewPresenter.
 */
class ProgressBarPresenter(activity: Activity, id: Int) : BaseViewPresenter(activity, id)
