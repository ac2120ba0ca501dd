/*
 * Text field wrapper that keeps the cursor in a sensible place when the text is replaced by code,
 * and forwards focus changes to a listener.
 */
package app.ui5

import android.view.View
import app.ui.widgets.TextFieldView
import com.lanviren.taxi.design.customviews.TextField
import java.util.function.Consumer

class TextFieldHolder(itemView: View, type: Int): TextFieldView(itemView, type)
{
    override fun setValue(value: Any?)
    {
        val newText = value as String?

        val textField = view as TextField

        // Identical text is a no-op, so the cursor stays where it is.
        if (textField.text == newText) return

        val prevLength = textField.text?.length ?: 0
        val newLength = newText?.length ?: 0

        // Only growth moves the cursor forward. For example, old text "ab" with the cursor at 2
        // and new text "abc" gives position 3, while shrinking keeps the old position.
        val addedCharacterCount = if (newLength > prevLength) newLength - prevLength else 0

        val cursorPos = textField.selectionEnd + addedCharacterCount

        super.setValue(newText)

        // Clamps the cursor to the new length. For example, a cursor at 5 on new 3-character text
        // moves to 3.
        textField.setCursorToPos(if (cursorPos <= newLength) cursorPos else newLength)
    }

    /**
     * The field's focus changes, each as a Boolean (ItemBinder's app.driver.ui4.ActionConsumer 21
     * sends FOCUS_CHANGED when the focus is lost).
     */
    fun setActionListener(listener: Consumer<Any?>) {
        (view as TextField).setOnFocusChangeListener { _, focused -> listener.accept(focused) }
    }
}
