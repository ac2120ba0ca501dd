package extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for this screen (ProfileDeletionActivity calls it on pause, so the
 * keyboard does not stay open over the next screen). The focused view's window is used, or the
 * decor view's when nothing has focus.
 */
fun Activity.dismissKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}
