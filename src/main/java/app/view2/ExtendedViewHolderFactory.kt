/*
 * Wraps a layout-inflating factory and adds a view-type number; holder creation is inherited
 * unchanged.
 */
package app.view2

import android.view.View
import recycler.BaseViewHolder

class ExtendedViewHolderFactory(
        layoutId: Int,
        val type: Int,
        viewHolderCreator: (View) -> BaseViewHolder
) : LayoutViewHolderFactory(layoutId, viewHolderCreator)
