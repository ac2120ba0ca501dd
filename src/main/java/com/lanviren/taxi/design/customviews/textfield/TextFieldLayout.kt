package com.lanviren.taxi.design.customviews.textfield

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.movi.taxi.partner.R

/**
 * The inflated text field: a placeholder label (text_field_hint) over the edit text
 * (text_field_edit_text), with a line of assistive text (text_field_assistive_hint) that
 * ui.input.LabelAnimator fades and lifts. CallbackDispatcher.attachTextField fades a new one in.
 */
class TextFieldLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Whether the assistive text is shown (LabelAnimator mode 0 collapses it then). */
    @JvmField
    var showAssistiveText: Boolean = false

    val editText: EditText?
        get() = findViewById(R.id.text_field_edit_text)

    val assistiveView: TextView?
        get() = findViewById(R.id.text_field_assistive_hint)

    companion object {
        /** The label animations' easing (LabelAnimator: 200 ms assistive text, 167 ms placeholder). */
        @JvmField
        val INTERPOLATOR: TimeInterpolator = FastOutSlowInInterpolator()
    }
}
