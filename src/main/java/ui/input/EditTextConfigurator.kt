/*
 * Applies optional EditText settings as a function object. Each setting is skipped when its value
 * marks it unset: a nonpositive inputType or maxLines, a negative maxLength, or null digits.
 */
package ui.input

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.EditText

class EditTextConfigurator(
    private val inputType: Int,
    private val digits: String?,
    private val maxLength: Int,
    private val maxLines: Int,
    private val singleLine: Boolean
) : (EditText) -> Unit {

    override fun invoke(editText: EditText) {
        if (inputType > 0) {
            editText.inputType = inputType
        }

        digits?.let {
            // This is assigned after inputType, so the input type of the digits listener replaces
            // the one just set.
            editText.keyListener = DigitsKeyListener.getInstance(it)
        }
        if (maxLength >= 0) {
            // This replaces every existing input filter with the single length filter.
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // Always applied; a single line keeps its limit of one line.
        editText.isSingleLine = singleLine
        if (maxLines > 0 && !singleLine) {
            editText.maxLines = maxLines
        }
    }
}
