/*
 * Shows ladder goals as plain inflated rows that are not recycled. bindAdapter stores the adapter
 * and renders at once, and render rebuilds every row from the adapter's count, so render must not
 * run before bindAdapter sets the lateinit field.
 */
package app.driver.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.list.ItemListAdapter
import items.ItemPosition
import app.listview.AdapterBoundView
import app.ui.widgets.BaseViewPresenter
import com.movi.taxi.partner.R

class LadderGoalsView(view: View) : BaseViewPresenter(view), AdapterBoundView {

    lateinit var listAdapter: ItemListAdapter

    override fun bindAdapter(listAdapter: ItemListAdapter) {
        this.listAdapter = listAdapter
        render()
    }

    override fun render() {
        val container = view as ViewGroup
        // Old rows are removed first so that repeated renders do not stack duplicates. An empty
        // adapter leaves the container empty.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        val size = listAdapter.count()
        for (index in 0 until size) {
            // The row is inflated without attaching so it can be bound before addView places it at
            // its index.
            val child = inflater.inflate(R.layout.driver_ladder_goal_item, container, false)
            // Only the last goal shows its bottom divider.
            val showBottomDivider = index == size - 1
            val divider: View = child.findViewById(R.id.driver_ladder_goal_divider_bottom)
            divider.visibility = if (showBottomDivider) View.VISIBLE else View.GONE
            listAdapter.bind(ItemPosition(0, index), LadderGoalViewHolder(child))
            container.addView(child, index)
        }
    }
}
