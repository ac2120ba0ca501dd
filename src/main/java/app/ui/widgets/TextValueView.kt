package app.ui.widgets

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.views.ModelEntry
import viewutil.ViewClicks

open class TextValueView : BaseViewPresenter, ModelEntry {

    constructor(activity: Activity, viewId: Int) : super(activity, viewId)

    constructor(parent: View, viewId: Int) : super(parent, viewId)

    // The last argument is not used.
    constructor(activity: Activity, viewId: Int, unused: Int) : super(activity, viewId)

    constructor(view: View) : super(view)

    // The last argument is not used.
    constructor(view: View, viewId: Int, unused: Int) : super(view, viewId)

    /**
     * Final so subclasses cannot route clicks around ViewClicks.
     */
    final override fun setOnClick(runnable: Runnable?) {
        ViewClicks.setOnClick(view, runnable)
    }

    /**
     * Throws ClassCastException for any non-String, non-null value.
     */
    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    /** The label of PropertySetter 24 is the shown text (DetailsButtonBinding, SosButtonHolder). */
    override fun setLabel(label: String?) {
        setText(label)
    }

    /** The view's own text (its layout's word), shown while no text is set (a binder's unset null). */
    private val ownText = (view as? TextView)?.text

    /**
     * A view that is not a TextView silently ignores the text.
     */
    open fun setText(value: String?) {
        val view = view
        if (view is TextView) {
            view.text = value ?: ownText
        }
    }
}
