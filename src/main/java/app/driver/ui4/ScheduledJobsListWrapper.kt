/*
 * Adapts the scheduled-jobs RecyclerList to the ItemListView and AppAdapter interfaces by
 * forwarding each call to list unchanged. Only construction and setVisible add behavior of their
 * own. Construction turns off item animation on the activity's list. setVisible keeps the
 * activity's listVisible flag and its app bar in step with the list.
 */
package app.driver.ui4

import androidx.recyclerview.widget.RecyclerView
import items.ItemPosition
import app.listview.ItemListView
import app.callback2.RecyclerList as RecyclerItemListView
import app.task.ItemHolder
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import java.util.function.BiConsumer
import java.util.function.Consumer

class ScheduledJobsListWrapper(val activity: DriverScheduledJobsActivity, val list: RecyclerItemListView) :
    ItemListView, adapter.AppAdapter {

    init {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.scheduled_jobs_list)
        // With no item animator, the inserts, removals and updates passed through this wrapper
        // show at once instead of animating.
        recyclerView.itemAnimator = null
    }

    public override fun setItemHolder(itemHolder: ItemHolder?) {
        list.setItemHolder(itemHolder)
    }

    override fun setOnRefreshListener(runnable: Runnable?) {
        list.setOnRefreshListener(runnable)
    }

    public override fun setEnabled(enabled: Boolean) {
        list.setEnabled(enabled)
    }

    override fun setOnItemClickListener(consumer: Consumer<*>?) {
        list.setOnItemClickListener(consumer)
    }

    override fun setOnItemActionListener(consumer: BiConsumer<*, *>?) {
        list.setOnItemActionListener(consumer)
    }

    override fun setItems(items: List<*>?, full: Boolean) {
        list.setItems(items, full)
    }

    override fun updateItems(items: List<*>?, animate: Boolean) {
        list.updateItems(items, animate)
    }

    override fun appendItems(items: List<*>?, full: Boolean) {
        list.appendItems(items, full)
    }

    override fun onItemsUpdated(changes: List<*>, flag: Boolean) {
        list.onItemsUpdated(changes, flag)
    }

    override fun onItemsInserted(changes: List<*>, flag: Boolean) {
        list.onItemsInserted(changes, flag)
    }

    override fun onItemsRemoved(changes: List<*>, flag: Boolean) {
        list.onItemsRemoved(changes, flag)
    }

    override fun scrollTo(item: ItemPosition?) {
        list.scrollTo(item)
    }

    override fun render() {
        list.render()
    }

    override fun setRefreshEnabled(enable: Boolean) {
        list.setRefreshEnabled(enable)
    }

    override fun setVisible(visible: Boolean) {
        list.setVisible(visible)
        // The activity keeps its own listVisible copy, which is set after the list itself changes.
        activity.listVisible = visible
        // Hiding the list always expands the app bar, and reading appBarLayoutLazy.value
        // initializes that lazy on first use. Showing the list leaves the bar as it is.
        if (!visible) {
            (activity.appBarLayoutLazy.value as com.google.android.material.appbar.AppBarLayout).setExpanded(true)
        }
    }
}
