/*
 * Function object that applies a fixed selection range to an EditText. Both indices must lie
 * within its current text.
 */
package ui.input

import android.widget.EditText

class EditTextSelector(
    private val selectionStart: Int,
    private val selectionEnd: Int
) : (EditText) -> Unit {

    override fun invoke(editText: EditText) {
        editText.setSelection(selectionStart, selectionEnd)
    }
}
