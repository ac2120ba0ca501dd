/*
 * Supplies one shared, stateless creator that wraps each row view it is given in a new
 * RestrictionViewHolder.
 */
package app.driver.ui4

import android.view.View

internal class RestrictionViewHolderCreator : Function1<View, RestrictionViewHolder> {

    override fun invoke(view: View): RestrictionViewHolder = RestrictionViewHolder(view)

    companion object {

        val instance = RestrictionViewHolderCreator()
    }
}
