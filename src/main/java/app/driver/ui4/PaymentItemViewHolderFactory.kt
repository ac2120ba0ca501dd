/*
 * Function object that creates a PaymentItemViewHolder for an item view. Its companion exposes one
 * shared instance as a static Java field.
 */
package app.driver.ui4

import android.view.View

class PaymentItemViewHolderFactory : (View) -> PaymentItemViewHolder {
    companion object {
        @JvmField val viewHolderFactory: (View) -> PaymentItemViewHolder = PaymentItemViewHolderFactory()
    }
    override fun invoke(itemView: View): PaymentItemViewHolder = PaymentItemViewHolder(itemView)
}
