/*
 * Presents a TextField. The activity and parent constructors install a pattern filter and a change
 * listener bound to this object; the View constructor installs neither. Programmatic setValue is
 * kept out of change notifications, and setPattern takes effect on the next edit. Two interfaces
 * share the same actions under different names, such as setError and setErrorText,
 * setAssistiveText and setHelperText, and setOnTextChange and setChangeListener.
 */
package app.ui.widgets

import android.app.Activity
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.taxi.design.customviews.TextField
import inputtype.InputTypes
import java.util.function.Consumer
import java.util.regex.Pattern
import uimodel.TextInputModel

open class TextFieldView : BaseViewPresenter, TextInputModel, app.ui.views.TextFieldView {
    /**
     * False until one of the first two constructors finishes.
     */
    var notifyEnabled = false

    /**
     * Shared by setOnTextChange and setChangeListener, so the last call wins and null stops
     * notifications.
     */
    var textListener: Consumer<in String>? = null

    /**
     * Read on every edit by the kind-2 filter; null leaves input unrestricted.
     */
    var pattern: Pattern? = null

    /** The field's own hint (its layout's), shown while no hint is set (a binder's unset null). */
    private val ownHint = (view as? TextField)?.hint

    constructor(activity: Activity, @IdRes textFieldId: Int) : super(activity, textFieldId) {
        notifyEnabled = true
        // setFilters replaces the field's filter array, so this filter is the only one installed.
        val filter = PatternInputFilter(this, 2)
        val listener = TextChangeListener(this, 1)
        (view as TextField).setFilters(arrayOf<InputFilter>(filter))
        (view as TextField).addTextChangedListener(listener)
    }

    constructor(parent: View, @IdRes textFieldId: Int) : super(parent, textFieldId) {
        notifyEnabled = true
        val filter = PatternInputFilter(this, 2)
        val listener = TextChangeListener(this, 1)
        (view as TextField).setFilters(arrayOf<InputFilter>(filter))
        (view as TextField).addTextChangedListener(listener)
    }

    /**
     * Installs no filter or listener, and notifyEnabled stays false.
     */
    constructor(view: View) : super(view)

    fun applyInputType(inputType: Int?) {
        if (inputType != null) {
            val field = view as TextField
            // A null inputType leaves the field unchanged; otherwise the value is converted by
            // InputTypes before it is set.
            field.setInputType(InputTypes.toAndroidInputType(inputType))
            // 0x200 marks a password input.
            if (inputType and 0x200 != 0) {
                field.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
        }
    }

    override fun setValue(value: Any?) {
        // Notifications are off while the text is set and then back on, after which the cursor
        // moves to the end; a value that is not a String throws ClassCastException.
        notifyEnabled = false
        (view as TextField).setText(value as String?)
        notifyEnabled = true
        (view as TextField).setSelection((view as TextField).text?.length ?: 0)
    }

    override fun setOnTextChange(changeListener: Consumer<String>) {
        textListener = changeListener
    }

    final override fun setError(text: String?) {
        (view as TextField).setErrorText(text)
    }

    final override fun setPattern(pattern: String?) {
        // An invalid regex throws PatternSyntaxException here; null removes the restriction.
        this.pattern = if (pattern != null) {
            Pattern.compile(pattern)
        } else {
            null
        }
    }

    final override fun setHint(value: String) {
        (view as TextField).hint = value
    }

    /**
     * This and setFocusListener share the field's one focus listener, so each replaces the other.
     */
    final override fun setOnFocusChange(listener: Consumer<String>) {
        (view as TextField).setOnFocusChangeListener { _, focused ->
            if (!focused) {
                // Reports only on focus loss, with "" when the text is null.
                listener.accept((view as TextField).text?.toString() ?: "")
            }
        }
    }

    final override fun setAssistiveText(text: String) {
        (view as TextField).assistiveText = text
    }

    final override fun requestFocus() {
        (view as TextField).requestFocus()
    }

    // The text field role its binders (app.dialog4.FieldsPresenter: ScreenPresenter's text inputs on
    // the work profile, the unpaid report and the search screens) bind, under that role's names.

    override fun setErrorText(text: String?) {
        (view as TextField).setErrorText(text)
    }

    /**
     * Null restores the hint from the layout.
     */
    override fun setTopHint(text: String?) {
        (view as TextField).hint = text ?: ownHint
    }

    override fun setHelperText(text: String?) {
        (view as TextField).assistiveText = text
    }

    /** The field's focus, gained (true) or lost (false), as TextFieldPresenter reports it. */
    override fun setFocusListener(listener: Consumer<Boolean>?) {
        (view as TextField).setOnFocusChangeListener(listener?.let { View.OnFocusChangeListener { _, focused -> it.accept(focused) } })
    }

    override fun requestInputFocus() {
        requestFocus()
    }

    override fun setChangeListener(listener: Consumer<String>?) {
        textListener = listener
    }

    /** The binders' input type (ValueSetter, app.ui.views.TextFieldView): applyInputType. */
    override fun setInputType(inputType: Int) = applyInputType(inputType)

    /**
     * Sends the current text, or "" when null, whether or not notifyEnabled is set.
     */
    override fun refresh() {
        textListener?.accept((view as TextField).text ?: "")
    }
}
