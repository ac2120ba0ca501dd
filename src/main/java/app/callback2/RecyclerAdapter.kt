package app.callback2

import items.ItemPosition
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.async.LayoutChangeListener
import app.binding4.ListSectionBinder
import app.task.ItemHolder
import app.toolbar.ListItemsView
import app.view2.ViewHolderFactory
import diff.DiffListener
import lists.DiffItem
import recycler.BaseViewHolder

/** The view with the given id under parent (an Activity or a View); parent itself for NO_ID. */
internal fun findRecyclerView(parent: Any, id: Int): View = when {
    id == View.NO_ID -> parent as View
    parent is Activity -> parent.findViewById(id)
    else -> (parent as View).findViewById(id)
}

/**
 * Shows a ListSectionBinder's items in a RecyclerView: rows are made by the holder factory (by the
 * item's kind for DiffItems) and bound by the binder's row binder (its selected BindableAdapter);
 * a tapped row goes to the binder (RowAdapter.onCreateViewHolder).
 * The list is set up with the layout manager (vertical by default) and the item decoration given;
 * hasFixedSize is passed on. With autoStart off, rows are shown only once refresh() is called.
 * The trailing Int some callers pass is the default-argument mask they were compiled with.
 */
class RecyclerAdapter(
    parent: Any,
    layoutId: Int,
    actionHandler: ViewHolderFactory,
    manager: RecyclerView.LayoutManager? = null,
    hasFixedSize: Boolean = false,
    decoration: RecyclerView.ItemDecoration? = null,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
) : DeferredOwner(findRecyclerView(parent, layoutId)), ListItemsView {

    constructor(
        recyclerView: RecyclerView,
        actionHandler: ViewHolderFactory,
        manager: RecyclerView.LayoutManager?,
        hasFixedSize: Boolean,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : this(recyclerView, View.NO_ID, actionHandler, manager, hasFixedSize, decoration)

    @JvmField
    val recyclerView: RecyclerView = container as RecyclerView

    @JvmField
    val adapter: RowAdapter = RowAdapter(actionHandler)

    @JvmField
    var autoStart: Boolean = true

    /** The row holder factory (DriverLadderActivity sets its subscription rows' one after the list is built). */
    var itemActionHandler: ViewHolderFactory
        get() = adapter.factory
        set(value) {
            adapter.factory = value
        }

    var scrollEnabled: Boolean
        get() = recyclerView.isNestedScrollingEnabled
        set(value) {
            recyclerView.isNestedScrollingEnabled = value
        }

    init {
        recyclerView.layoutManager = manager ?: LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(hasFixedSize)
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration)
        }
        updateRunnable = SecondaryDeferredRunnable(this, 1)
        recyclerView.addOnLayoutChangeListener(LayoutChangeListener(this, 2))
    }

    override fun setItemHolder(itemHolder: ItemHolder?) {
        state = itemHolder
        if (autoStart) {
            refresh()
        }
    }

    /** The binder's items changed: the rows are redrawn. */
    override fun refresh() {
        applyState(state)
        adapter.notifyDataSetChanged()
    }

    /** The bound ListSectionBinder lists one section, so the row's index is its adapter position. */
    override fun scrollTo(position: ItemPosition) {
        recyclerView.scrollToPosition(position.index)
    }

    /**
     * Also run after each layout change (updateRunnable): rows are redrawn only for a new holder, so
     * the redraw's own layout does not post it again.
     */
    override fun applyState(state: Any?) {
        val changed = adapter.holder !== state
        adapter.holder = state as ItemHolder?
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        } else if (changed) {
            adapter.notifyDataSetChanged()
        }
    }

    /** The rows of the bound ListSectionBinder. */
    class RowAdapter(@JvmField var factory: ViewHolderFactory) : RecyclerView.Adapter<BaseViewHolder>() {
        @JvmField
        var holder: ItemHolder? = null

        private val binder: ListSectionBinder?
            get() = holder?.state as ListSectionBinder?

        override fun getItemCount(): Int = binder?.items?.size ?: 0

        override fun getItemViewType(position: Int): Int {
            val item = binder!!.items[position]
            return ((item as? DiffItem)?.kind as? Enum<*>)?.ordinal ?: 0
        }

        /**
         * A row whose holder sets no click of its own goes, when tapped, to the binder as
         * ListSection's rows do: its position on selectedPosition, then its item on relay.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val row = factory.createViewHolder(parent, viewType)
            if (!row.itemView.hasOnClickListeners()) {
                row.itemView.setOnClickListener {
                    val binder = binder
                    val index = row.adapterPosition
                    if (binder != null && index != RecyclerView.NO_POSITION) {
                        binder.selectedPosition.onNext(ItemPosition(0, index))
                        binder.relay.onNext(binder.items[index])
                    }
                }
            }
            return row
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val binder = binder!!
            binder.selected?.bind(binder.items[position], holder as DiffListener)
        }
    }
}
