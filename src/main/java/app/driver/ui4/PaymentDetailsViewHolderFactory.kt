package app.driver.ui4

import android.view.View
import recycler.BaseViewHolder

/**
 * Makes the payment details list's rows (driver_payment_details_item: name and value) from
 * inflated views, for PaymentViewFactory's details list.
 */
internal object PaymentDetailsViewHolderFactory {

    val viewHolderFactory: (View) -> BaseViewHolder = { view -> PaymentItemViewHolder(view) }
}
