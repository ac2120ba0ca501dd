package contentview

import android.app.Activity
import android.view.ViewGroup
import app.contracts.AppState
import com.movi.taxi.partner.R

/**
 * How the screens set their layout (ContentViews.setContent / setContentLayout, and
 * activity.setContentLayout): the layout becomes the activity's content view.
 */
object ContentViews {
    @JvmStatic
    fun setContent(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    /**
     * The bottom-sheet screens' layout (BottomSheetModalActivity): the frame modal_bottom_sheet_frame
     * (a dimmed backdrop, layout_holder, holding the sheet modal_bottom_sheet with its
     * BottomSheetBehavior) becomes the content view, and the screen's layout goes into the sheet's
     * modal_content.
     */
    @JvmStatic
    fun setSheetContentLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(R.layout.modal_bottom_sheet_frame)
        val content = activity.findViewById<ViewGroup>(R.id.modal_content)
        activity.layoutInflater.inflate(layoutId, content, true)
    }

    /**
     * Edge-to-edge with a bottom-inset callback, under the name the on-the-way screen calls it
     * (the last step of its onCreate): app.contracts.AppState.configureEdgeToEdge.
     */
    @JvmStatic
    fun attach(activity: Activity, onBottomInset: (Int) -> Any?) {
        AppState.configureEdgeToEdge(activity, onBottomInset)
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
