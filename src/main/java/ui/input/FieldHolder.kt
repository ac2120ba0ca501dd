package ui.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
import java.util.concurrent.atomic.AtomicReference

/**
 * The container a built text field is added to (CallbackDispatcher.attachTextField, the
 * views.ScopedListener): it keeps the field's layout and its hint, edit text and assistive hint
 * views once they are attached.
 */
class FieldHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    val layout = AtomicReference<TextFieldLayout>()

    @JvmField
    val hint = AtomicReference<View>()

    @JvmField
    val editText = AtomicReference<View>()

    @JvmField
    val assistiveHint = AtomicReference<View>()
}
