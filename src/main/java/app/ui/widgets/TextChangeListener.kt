/*
 * Passes each text change as a String to the owner's listener: kind 0 uses TextFieldPresenter, and
 * any other kind uses TextFieldView. Changes are sent only while the owner's notifyEnabled is
 * true, so TextFieldView.setValue, which clears that flag around setText, reports nothing.
 */
package app.ui.widgets

import app.ui4.FieldTextWatcher

class TextChangeListener(val owner: BaseViewPresenter, val kind: Int) : FieldTextWatcher(0) {
	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		when (kind) {
			0 -> {
				(owner as TextFieldPresenter).let {
					if (it.notifyEnabled) it.changeListener?.accept(s.toString())
				}
			}
			else -> {
				(owner as TextFieldView).let {
					if (it.notifyEnabled) it.textListener?.accept(s.toString())
				}
			}
		}
	}
}
