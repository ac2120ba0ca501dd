package app.callback2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.binding4.SectionedListBinder
import app.listview.ItemListView
import app.stickyheader.NestedAdapter
import app.task.ItemHolder
import app.view2.ViewHolderFactory
import items.ItemPosition
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * The sectioned list view (one class under the names RecyclerList, RecyclerListView, RefreshLayout,
 * ListAdapter and RecyclerItemListView): a RecyclerView whose rows are the bound SectionedListBinder's
 * sections, each a header row and its item rows (NestedAdapter), made by the holder factory (by the
 * item's kind) with the layout manager (vertical by default) and decoration given.
 */
class RecyclerList(
    parent: Any,
    id: Int,
    factory: ViewHolderFactory,
    manager: RecyclerView.LayoutManager? = null,
    decoration: RecyclerView.ItemDecoration? = null,
) : ItemListView, adapter.AppAdapter {

    @JvmField
    val recyclerView: RecyclerView = findRecyclerView(parent, id) as RecyclerView

    @JvmField
    val adapter = NestedAdapter()

    /** The holder of the bound binder's state; null while no binder is bound. */
    var itemHolder: ItemHolder? = null
        private set

    /** Told when the user asks to reload the list, while refreshing is enabled. */
    var refreshListener: Runnable? = null
        private set

    var refreshEnabled = false
        private set

    var itemClickListener: Consumer<*>? = null
        private set

    var itemActionListener: BiConsumer<*, *>? = null
        private set

    init {
        adapter.factory = factory
        recyclerView.layoutManager = manager ?: LinearLayoutManager(recyclerView.context)
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration)
        }
    }

    private val binder: SectionedListBinder?
        get() = itemHolder?.state as SectionedListBinder?

    override fun setItemHolder(itemHolder: ItemHolder?) {
        this.itemHolder = itemHolder
        adapter.host = itemHolder
        // Rows are shown only while a binder's state is bound.
        recyclerView.adapter = if (itemHolder == null) null else adapter
    }

    override fun setOnRefreshListener(runnable: Runnable?) {
        refreshListener = runnable
    }

    override fun setRefreshEnabled(enable: Boolean) {
        refreshEnabled = enable
    }

    override fun setEnabled(enabled: Boolean) {
        recyclerView.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setOnItemClickListener(consumer: Consumer<*>?) {
        itemClickListener = consumer
    }

    override fun setOnItemActionListener(consumer: BiConsumer<*, *>?) {
        itemActionListener = consumer
    }

    /** The list's sections (the binder's PairedList(SectionKey, items) entries) replace the bound binder's. */
    override fun setItems(items: List<*>?, full: Boolean) {
        binder?.setSections(items ?: emptyList<Any>())
    }

    /** As setItems; the bound binder diffs the new sections against the shown ones. */
    override fun updateItems(items: List<*>?, animate: Boolean) {
        binder?.setSections(items ?: emptyList<Any>())
    }

    /** The given sections are shown after the current ones (a further page). */
    override fun appendItems(items: List<*>?, full: Boolean) {
        val binder = binder ?: return
        val current = ArrayList<Any?>()
        val groups = binder.sectionsList.secondary as List<*>
        for (group in groups) {
            val itemGroup = group as app.binding.ItemGroup
            current.add(pairs.PairedList(itemGroup.item, itemGroup.list))
        }
        current.addAll(items ?: emptyList<Any>())
        binder.setSections(current)
    }

    /** The row at the position (section, row in section; row 0 is the section's header). */
    override fun scrollTo(item: ItemPosition?) {
        if (item != null && itemHolder != null) {
            recyclerView.scrollToPosition(adapter.getFlatIndex(item.section, item.index))
        }
    }

    override fun render() {
        adapter.notifyDataSetChanged()
    }

    // The bound binder's section changes (uj.i_2 steps, its diff against the shown sections) as
    // the adapter's row changes: a step's rows start after the rows before its section.
    override fun onItemsUpdated(changes: List<*>, flag: Boolean) {
        for (change in changes) {
            val step = change as uj.i_2
            adapter.notifyItemRangeChanged(step.rowsBefore + step.rowInSection, step.rowCount)
        }
    }

    override fun onItemsInserted(changes: List<*>, flag: Boolean) {
        for (change in changes) {
            val step = change as uj.i_2
            adapter.notifyItemRangeInserted(step.rowsBefore + step.rowInSection, step.rowCount)
        }
    }

    override fun onItemsRemoved(changes: List<*>, flag: Boolean) {
        for (change in changes) {
            val step = change as uj.i_2
            adapter.notifyItemRangeRemoved(step.rowsBefore + step.rowInSection, step.rowCount)
        }
    }
}
