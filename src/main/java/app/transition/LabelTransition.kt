package app.transition

import android.view.ViewPropertyAnimator
import android.widget.TextView

/**
 * A text field label's two states (ui.input.LabelAnimator: the assistive text, mode 0, and the
 * placeholder, other modes): whether the label is now expanded, the state set at once, and the
 * state animated. `kind` is the constructor's int (LabelAnimator passes 4); what it selects is
 * not shown.
 */
abstract class LabelTransition(@JvmField val kind: Int) {
    abstract fun isExpanded(): Boolean

    abstract fun applyCollapsedState(view: TextView, isExpanded: Boolean)

    abstract fun animateTransition(view: TextView, animator: ViewPropertyAnimator, isExpanded: Boolean)
}
