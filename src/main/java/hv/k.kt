package hv

import android.text.Editable
import android.text.TextWatcher

/**
 * The design system's mutable text watcher under its machine name (app.lambdas.TaggedLambda kinds
 * 16/17, com.lanviren.taxi.design.customviews.TextField's `d` map): hands every text change of the
 * field's EditText on to [listener] while [b] (enabled) is set; TaggedLambda 17 clears it while the
 * text is set from code, so that change does not reach the listener.
 */
class k(@JvmField val listener: TextWatcher) : TextWatcher {
    @JvmField
    var b: Boolean = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (b) listener.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (b) listener.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (b) listener.afterTextChanged(s)
    }
}
