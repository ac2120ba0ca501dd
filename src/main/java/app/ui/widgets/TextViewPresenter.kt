package app.ui.widgets

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.views.ValueView

/**
 * Shows a String value in a TextView. Passing a non-String value to setValue throws
 * ClassCastException.
 */
open class TextViewPresenter : BaseViewPresenter, ValueView {
    constructor(view: TextView) : super(view)

    constructor(activity: Activity, id: Int) : super(activity, id)

    /** The `(activity, id, 0)` form (TransactionDetailsCommentView); flags selects nothing else. */
    constructor(activity: Activity, id: Int, @Suppress("UNUSED_PARAMETER") flags: Int) : super(activity, id)

    constructor(parent: View, id: Int) : super(parent, id)

    /** Added for the row holders' calls (`(itemView, id, 0)`); flags is 0 at every call site and selects nothing else. */
    constructor(parent: View, id: Int, @Suppress("UNUSED_PARAMETER") flags: Int) : super(parent, id)

    override fun setValue(value: Any?) {
        setText2((value as String?))
    }

    /** The label of PropertySetter 24 (ControlBinder.setText) is the shown text. */
    override fun setLabel(label: String?) {
        setText2(label)
    }

    /** The view's own text (its layout's word), shown while no text is set (a binder's unset null). */
    private val ownText = (view as? TextView)?.text

    /**
     * Open so subclasses can change how text is applied while setValue keeps the same cast.
     */
    open fun setText2(value: String?) {
        (view as TextView).setText(value ?: ownText)
    }
}
