/*
 * Builds one binding for the subscription details screen, chosen by the index given at
 * construction, and builds a new one on each call. The slots are an empty-state text followed by
 * two parallel blocks, each with a container, a title, a level and a field list. The returned Any
 * must be cast by the caller according to the index.
 */
package app.driver.ui4

import app.callback2.ListSection
import app.divider.DividerDecoration
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity

internal class SubscriptionDetailsViewFactory(
    private val activity: DriverSubscriptionDetailsActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Indexes 1 to 4 form the first block and 5 onward the second. Any index above 7, or below
        // 0, gives the second field list.
        return when (index) {
            0 -> TextViewPresenter(activity, R.id.subscription_details_no_elements_text)
            1 -> BaseViewPresenter(activity, R.id.subscription_details_first_container)
            2 -> TextViewPresenter(activity, R.id.subscription_details_first_title)
            3 -> TextViewPresenter(activity, R.id.subscription_details_first_level)
            // Both field lists inflate driver_subscription_details_field rows with dividers. This
            // one builds its holders with SubscriptionFieldViewHolderCreator.instance, while the
            // second uses ViewHolderFactory.instance.
            4 -> ListSection(
                activity,
                R.id.subscription_details_first_fields,
                ExtendedViewHolderFactory(
                    R.layout.driver_subscription_details_field,
                    1,
                    SubscriptionFieldViewHolderCreator.instance
                ),
                DividerDecoration(activity),
                24
            )
            5 -> BaseViewPresenter(activity, R.id.subscription_details_second_container)
            6 -> TextViewPresenter(activity, R.id.subscription_details_second_title)
            7 -> TextViewPresenter(activity, R.id.subscription_details_second_level)
            else -> ListSection(
                activity,
                R.id.subscription_details_second_fields,
                ExtendedViewHolderFactory(
                    R.layout.driver_subscription_details_field,
                    1,
                    ViewHolderFactory.instance
                ),
                DividerDecoration(activity),
                24
            )
        }
    }
}
