/*
 * Rejects an edit when the field's full resulting text would not match a pattern. Kind 0 takes the
 * Pattern given as target, kind 1 takes TextFieldPresenter's validationPattern, and any other kind
 * takes TextFieldView's pattern. A null pattern accepts every edit.
 */
package app.ui.widgets

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class PatternInputFilter(val target: Any, val kind: Int) : InputFilter {
	override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
		when (kind) {
			0 -> {
				// Builds the text the edit would leave: for dest "12", dstart = dend = 2 and
				// source "a", it checks "12a" with matches, so the whole string must fit.
				val sb = StringBuilder(dest)
				sb.replace(dstart, dend, source!!.subSequence(start, end).toString())
				if (!(target as Pattern).matcher(sb.toString()).matches()) {
					// Rejecting returns the replaced span of dest, which keeps the old text; a
					// Spanned source keeps its spans, while any other source gets a plain String.
					return if (source is Spanned) {
						dest.subSequence(dstart, dend)
					} else {
						dest.subSequence(dstart, dend).toString()
					}
				}
			}
			1 -> {
				val tf = target as TextFieldPresenter
				if (tf.validationPattern != null) {
					val sb = StringBuilder(dest)
					sb.replace(dstart, dend, source!!.subSequence(start, end).toString())
					if (!tf.validationPattern!!.matcher(sb.toString()).matches()) {
						return if (source is Spanned) {
							dest.subSequence(dstart, dend)
						} else {
							dest.subSequence(dstart, dend).toString()
						}
					}
				}
			}
			else -> {
				val tv = target as TextFieldView
				if (tv.pattern != null) {
					val sb = StringBuilder(dest)
					sb.replace(dstart, dend, source!!.subSequence(start, end).toString())
					if (!tv.pattern!!.matcher(sb.toString()).matches()) {
						return if (source is Spanned) {
							dest.subSequence(dstart, dend)
						} else {
							dest.subSequence(dstart, dend).toString()
						}
					}
				}
			}
		}
		// Null accepts the edit unchanged.
		return null
	}
}
