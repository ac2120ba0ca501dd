package app.ui.widgets

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

class OptionalViewHolder(
    activity: Activity,
    @IdRes viewId: Int,
    @IdRes optionalViewId: Int? = null,
    // The default-argument mask the Java view factories pass, as they were compiled with it.
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0
) : TextViewPresenter(activity, viewId) {

    /**
     * With no id given, no view is looked up and only the main view changes visibility.
     */
    val optionalView: View? = optionalViewId?.let { activity.findViewById(it) }

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        optionalView?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
