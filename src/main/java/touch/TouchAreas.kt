package touch

import android.view.View
import androidx.annotation.DimenRes
import app.util.ViewUtils

/**
 * Widens the view's tap area by the given dimension on every side (EmergencyActivity,
 * ExpirationDateActivity, AuthActivity): ViewUtils.applyDimension as the extension they call.
 */
fun View.expandTouchArea(@DimenRes extraRes: Int) {
    ViewUtils.applyDimension(this, extraRes)
}
