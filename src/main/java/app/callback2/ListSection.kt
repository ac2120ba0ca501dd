package app.callback2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ListSectionBinder
import app.dialog3.ActionListAdapter
import app.list.ItemListAdapter
import app.task.ItemHolder
import app.toolbar.ListItemsView
import app.view2.HeaderHolderFactory
import diff.DiffListener
import items.ItemPosition

/**
 * One list section in a RecyclerView: its rows are the items of the ListSectionBinder bound to it,
 * bound by the binder's row binder, and a tapped row's position, then its item, go to the binder's
 * selectedPosition and relay. It is the row source (ItemListAdapter) of its ActionListAdapter: built
 * from the holder factory when one is given (vertical list, with the decoration), or set by the
 * caller (adapter). The trailing Int some callers pass is the default-argument mask they were
 * compiled with.
 */
class ListSection(
    parent: Any,
    id: Int,
    factory: HeaderHolderFactory? = null,
    decoration: RecyclerView.ItemDecoration? = null,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
) : DeferredOwner(findRecyclerView(parent, id)), ListItemsView, ItemListAdapter {

    constructor(
        parent: Any,
        id: Int,
        factory: HeaderHolderFactory?,
        hasFixedSize: Boolean,
        decoration: RecyclerView.ItemDecoration?,
    ) : this(parent, id, factory, decoration) {
        (recyclerView as RecyclerView).setHasFixedSize(hasFixedSize)
    }

    @JvmField
    val recyclerView: View = container

    var adapter: ActionListAdapter? = null
        set(value) {
            field = value
            value?.listAdapter = this
        }

    init {
        updateRunnable = DeferredRunnable(this, 1)
        if (factory != null) {
            val list = recyclerView as RecyclerView
            list.layoutManager = LinearLayoutManager(list.context)
            if (decoration != null) {
                list.addItemDecoration(decoration)
            }
            val rows = ActionListAdapter(factory)
            adapter = rows
            list.adapter = rows
        }
    }

    /** What a tapped row goes out on the binder's relay as: the row itself, or the event its screen reads (the wallet's rows, CreditInfoViews). */
    var clickEvent: (Any?) -> Any? = { it }

    private val binder: ListSectionBinder?
        get() = (state as ItemHolder?)?.state as ListSectionBinder?

    override fun setItemHolder(itemHolder: ItemHolder?) {
        state = itemHolder
        refresh()
    }

    override fun applyState(state: Any?) {
        adapter?.notifyDataSetChanged()
    }

    /** The rows are the binder's items in order, so the row's index is its adapter position. */
    override fun scrollTo(position: ItemPosition) {
        (recyclerView as RecyclerView).scrollToPosition(position.index)
    }

    override fun count(): Int = binder?.items?.size ?: 0

    override fun bind(position: ItemPosition, holder: DiffListener) {
        val binder = binder!!
        binder.selected?.bind(binder.items[position.index], holder)
    }

    override fun onItemClick(position: ItemPosition) {
        val binder = binder ?: return
        binder.selectedPosition.onNext(position)
        binder.relay.onNext(clickEvent(binder.items[position.index]))
    }
}
