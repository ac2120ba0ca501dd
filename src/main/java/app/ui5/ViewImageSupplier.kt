/*
 * Factory function for the image viewer screen. Type 0 builds the back button presenter, paired
 * with the activity's backButton(), and any other type wraps the displayed image view.
 */
package app.ui5

import app.ui.widgets.AvatarView
import app.ui.widgets.ToolbarButtonPresenter
import app.ui.widgets.ToolbarLeftButton
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.ViewImageActivity

class ViewImageSupplier(val activity: ViewImageActivity, val type: Int): () -> Any? {
    override fun invoke() = when (type) {
        0 -> ToolbarButtonPresenter(ToolbarLeftButton(activity, R.id.view_image_back_button, 0, 0), activity.backButton())
        else -> AvatarView(activity, R.id.view_image_image)
    }
}
