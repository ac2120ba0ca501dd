package contentview

import android.app.Activity

/**
 * How the screens set their layout (ContentViews.setContent / setContentLayout, and
 * activity.setContentLayout): the layout becomes the activity's content view.
 */
object ContentViews {
    @JvmStatic
    fun setContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    /** The same as setContent, under the name other screens call it. */
    @JvmStatic
    fun setContentLayout(activity: Activity, layoutId: Int) {
        setContent(activity, layoutId)
    }
}

fun Activity.setContentLayout(layoutId: Int) {
    ContentViews.setContent(this, layoutId)
}
