package extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.movi.taxi.partner.R
import contentview.ContentViews

/**
 * The bottom-sheet screens that fill the whole screen (EmergencyActivity, ExpirationDateActivity):
 * the layout goes into the sheet as with ContentViews.setSheetContentLayout, and the sheet and its
 * content take the full height instead of wrapping their content.
 */
fun Activity.setFullscreenContentLayout(layoutId: Int) {
    ContentViews.setSheetContentLayout(this, layoutId)
    val sheet = findViewById<NestedScrollView>(R.id.modal_bottom_sheet)
    sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    sheet.isFillViewport = true
    findViewById<View>(R.id.modal_content).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
}
