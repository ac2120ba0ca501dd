/*
 * Moves a text field's label between expanded and collapsed states in one of two modes. Mode 0
 * fades and shifts the assistive text; any other mode scales and moves the placeholder over the
 * edit text. isExpanded picks the state, applyCollapsedState jumps straight to it, and
 * animateTransition animates to it. Both of those take their target values from the same helper,
 * so the instant and animated results match.
 */
package ui.input

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import app.transition.LabelTransition
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

class LabelAnimator(val layout: TextFieldLayout, val mode: Int) : LabelTransition(4) {

    /**
     * In mode 0 the label counts as expanded when assistive text is hidden. In the other mode it
     * is expanded when there is no edit text, when the edit text has focus, or when it holds text.
     */
    override fun isExpanded(): Boolean = when (mode) {
        0 -> !layout.showAssistiveText
        else -> {
            val ef = layout.editText
            ef == null || ef.isFocused || !ef.text.isNullOrEmpty()
        }
    }

    override fun applyCollapsedState(view: TextView, isExpanded: Boolean) {
        when (mode) {
            0 -> {
                val (alpha, translateY) = assistiveTextValues(isExpanded)
                view.alpha = alpha
                view.translationY = translateY
            }

            else -> {
                val (scale, translateY) = placeholderValues(isExpanded)
                view.scaleX = scale
                view.scaleY = scale
                view.translationY = translateY
                // The pivot sits on the start edge, the right side in RTL, so scaling keeps the
                // label aligned with where the text starts.
                view.pivotX =
                    if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) view.width.toFloat() else 0f
            }
        }
    }

    override fun animateTransition(
        view: TextView,
        animator: ViewPropertyAnimator,
        isExpanded: Boolean
    ) {
        when (mode) {
            0 -> {
                val (alpha, translateY) = assistiveTextValues(isExpanded)
                animator.alpha(alpha).translationY(translateY)
                    .setDuration(200L)
                    .setInterpolator(TextFieldLayout.INTERPOLATOR)
            }

            else -> {
                val (scale, translateY) = placeholderValues(isExpanded)
                // The pivot is set directly on the view because the animator chain below only
                // animates scale and translation.
                view.pivotX =
                    if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) view.width.toFloat() else 0f
                animator.scaleX(scale).scaleY(scale).translationY(translateY)
                    .setDuration(167L)
                    .setInterpolator(TextFieldLayout.INTERPOLATOR)
            }
        }
    }

    fun assistiveTextValues(isExpanded: Boolean): Pair<Float, Float> {
        // With no assistive view, both values are 0.
        val ta = layout.assistiveView ?: return 0f to 0f
        val alpha = if (isExpanded) 0f else 1f
        // When expanded, the text is hidden and raised by its top margin; for example, a topMargin
        // of 8 gives -8. Layout params without margins give 0.
        val translateY = if (isExpanded) -((ta.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0).toFloat() else 0f
        return alpha to translateY
    }

    fun placeholderValues(isExpanded: Boolean): Pair<Float, Float> {
        // With no edit text, both scale and offset are 0, which shrinks the view to nothing.
        val ef = layout.editText ?: return 0f to 0f
        val scale = if (isExpanded) 0.6666667f else 1f
        // When expanded, the label shrinks to two-thirds at the top. When collapsed, it sits at
        // the edit text's top plus its translation; for example, top 24 with translation 0 gives
        // 24.
        val translateY = if (isExpanded) 0f else ef.top + ef.translationY
        return scale to translateY
    }
}
