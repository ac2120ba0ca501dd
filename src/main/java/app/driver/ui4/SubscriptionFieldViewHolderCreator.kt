/*
 * Provides one shared, stateless creator that wraps each row view in a new
 * SubscriptionFieldViewHolder. The first subscription field list uses it.
 */
package app.driver.ui4

import android.view.View

internal class SubscriptionFieldViewHolderCreator : Function1<View, SubscriptionFieldViewHolder> {

    override fun invoke(view: View): SubscriptionFieldViewHolder = SubscriptionFieldViewHolder(view)

    companion object {

        val instance = SubscriptionFieldViewHolderCreator()
    }
}
