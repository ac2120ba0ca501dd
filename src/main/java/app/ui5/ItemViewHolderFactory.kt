/*
 * Wraps each view it is given in a new ItemViewHolder.
 */
package app.ui5

import android.view.View

class ItemViewHolderFactory : (View) -> ItemViewHolder {
	override fun invoke(view: View): ItemViewHolder {
		return ItemViewHolder(view)
	}
}
