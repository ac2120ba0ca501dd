/*
 * Builds one view binding for the about-feature screen, picked by index. Index 0 gives the title
 * text presenter, and any other index gives the list section of feature items.
 */
package app.ui5

import app.view2.ExtendedViewHolderFactory
import app.callback2.ListSection
import lists.SpacingDecoration as ListSpacing
import app.ui.input.ViewHolderCreator
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity

// Creates the view binding chosen by index.
class AboutFeatureFactory(
    val activity: AboutFeatureActivity,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextViewPresenter(activity, R.id.about_feature_title)
        else -> {
            val holderFactory = ExtendedViewHolderFactory(R.layout.about_feature_item, 1, ViewHolderCreator(2))
            // Only a size_L spacing is given here, and the second spacing argument is null.
            val spacing = ListSpacing(activity.resources, R.dimen.size_L, null)
            ListSection(activity, R.id.about_feature_items, holderFactory, false, spacing)
        }
    }
}
