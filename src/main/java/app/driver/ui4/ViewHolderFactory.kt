/*
 * Makes one subscription field holder per row view. The instance field exposes a single shared
 * factory.
 */
package app.driver.ui4

import android.view.View

class ViewHolderFactory : (View) -> SubscriptionFieldViewHolder {
    override fun invoke(v: View) = SubscriptionFieldViewHolder(v)

    companion object {
        @JvmField
        val instance = ViewHolderFactory()
    }
}
