/*
 * Binds a ContextTextField to a text value and installs an input filter and a text watcher, both
 * built with this presenter, at construction. The change listener receives the text as a String.
 * Error and helper text share the field's bottom text line and differ only in its second argument.
 * setValue keeps notifyEnabled false only while setText runs, then moves the cursor to the end.
 */
package app.ui.widgets

import android.app.Activity
import android.text.InputFilter
import app.ui.views.TextFieldView
import com.lanviren.taxi.design.customviews.textfield.ContextTextField
import java.util.function.Consumer

class TextFieldPresenter(activity: Activity, id: Int) : BaseViewPresenter(activity, id), TextFieldView {
    @JvmField var changeListener: Consumer<String?>? = null
    var notifyEnabled = true
    var validationPattern: java.util.regex.Pattern? = null

    init {
        val inputFilter = PatternInputFilter(this, 1)
        val textWatcher = TextChangeListener(this, 0)
        (view as ContextTextField).setFilters(arrayOf<InputFilter>(inputFilter))

        (view as ContextTextField).addTextChangedListener(textWatcher)
    }

    override fun setErrorText(hintText: String?) {
        (view as ContextTextField).setBottomText(hintText, true)
    }

    override fun setTopHint(hintText: String?) {
        (view as ContextTextField).setTopHintText(hintText)
    }

    override fun setHelperText(hintText: String?) {
        (view as ContextTextField).setBottomText(hintText, false)
    }

    override fun setPattern(regex: String?) {
        // A null regex clears the pattern. An invalid regex makes Pattern.compile throw
        // PatternSyntaxException.
        validationPattern = if (regex == null) null else java.util.regex.Pattern.compile(regex)
    }

    /**
     * Each call installs a new FocusListener wrapper in place of the previous one. A null consumer
     * is wrapped as well.
     */
    override fun setFocusListener(onFocusChangeListener: Consumer<Boolean>?) {
        (view as ContextTextField).setOnFocusChangeListener(FocusListener(onFocusChangeListener, 1))
    }

    override fun requestInputFocus() {
        (view as ContextTextField).requestFocus()
    }

    /** The placeholder is the field's hint, shown while the field is empty. */
    override fun setPlaceholder(placeholder: Any?) {
        (view as ContextTextField).setHint(placeholder as CharSequence?)
    }

    override fun setInputType(inputType: Int) {
        (view as ContextTextField).setInputType(inputType)
    }

    override fun setChangeListener(listener: Consumer<String?>?) {
        this.changeListener = listener
    }

    /** The current text, to the change listener as an edit would report it. */
    override fun refresh() {
        // Nothing is sent when no listener is set. The text is null only if getText returns null.
        changeListener?.accept((view as ContextTextField).getText()?.toString())
    }

    override fun setValue(value: Any?) {
        // A non-String value throws ClassCastException, and null is passed to setText as it is.
        val text = value as String?
        notifyEnabled = false
        (view as ContextTextField).setText(text)
        notifyEnabled = true
        // Place the cursor after the last character
        val length = (view as ContextTextField).getText()?.length ?: 0
        (view as ContextTextField).setSelection(length, length)
    }
}
