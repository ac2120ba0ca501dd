/*
 * Builds view holders by inflating one fixed layout into the parent and passing the view to a
 * supplied creator. Items and headers take the same path, and viewType is ignored.
 */
package app.view2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import recycler.BaseViewHolder

open class LayoutViewHolderFactory(
    private val layoutId: Int,
    private val viewHolderCreator: (View) -> BaseViewHolder,
) : ViewHolderFactory, HeaderHolderFactory {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing false for attachToRoot leaves attaching to the RecyclerView, while the parent
        // still supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return viewHolderCreator.invoke(view)
    }

    override fun createHeaderHolder(parent: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return viewHolderCreator.invoke(view)
    }
}
