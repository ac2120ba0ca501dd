/*
 * Backs a RecyclerView in one of two modes, picked by the private type code. In type 0 it shows
 * ButtonSpec buttons from the payload list, inflates a layout for each button style through the
 * owning SelectionDialog and routes clicks to that dialog. In type 1 it hands count, binding and
 * clicks to an ItemListAdapter kept in instance, and takes header holders from the factory in
 * payload. The instance and payload fields change meaning with the mode, so every method switches
 * on type before casting them.
 */
package app.dialog3

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.DispatchFunction
import app.list.ItemListAdapter
import items.ItemPosition
import diff.DiffListener
import viewutil.ViewClicks as ViewUtils
import app.view2.HeaderHolderFactory
import app.ui.model.ButtonSpec
import app.ui.model.ButtonStyle

class ActionListAdapter private constructor(val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Holds the owning dialog for type 0 and the list adapter for type 1.
    var instance: Any? = null

    /**
     * Used in type 1 only: it reads instance as an ItemListAdapter and throws if nothing was set,
     * so it must be assigned before the RecyclerView asks for the count.
     */
    var listAdapter: ItemListAdapter
        get() = (instance
            ?: throw UninitializedPropertyAccessException("lateinit property listAdapter has not been initialized")) as ItemListAdapter
        set(value) {
            instance = value
        }

    var payload: Any = ArrayList<ButtonSpec>()

    constructor(dialog: SelectionDialog) : this(0) {
        instance = dialog
    }

    constructor(listHelper: HeaderHolderFactory) : this(1) {
        payload = listHelper
    }

    override fun getItemCount(): Int = when (type) {
        0 -> (payload as ArrayList<*>).size
        else -> listAdapter.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val dialog = instance as SelectionDialog
                val layoutRes = dialog.getButtonLayoutRes(ButtonStyle.entries[viewType])
                ActionViewHolder(dialog.layoutInflater.inflate(layoutRes, parent, false) as TextView)
            }
            else -> (payload as HeaderHolderFactory).createHeaderHolder(parent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            // The style ordinal becomes the view type, and onCreateViewHolder maps it back through
            // ButtonStyle.entries.
            0 -> (payload as ArrayList<ButtonSpec>)[position].style.ordinal
            else -> super.getItemViewType(position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val actionHolder = holder as ActionViewHolder
                val item = (payload as ArrayList<ButtonSpec>)[position]
                val label = actionHolder.label
                label.text = item.label
                ViewUtils.setOnClick(label, DispatchFunction(6, instance as SelectionDialog, item))
            }
            else -> {
                // Section 0 is always used, so the list is bound as one flat section.
                listAdapter.bind(ItemPosition(0, position), holder as DiffListener)
                holder.itemView.setOnClickListener(ViewClickDispatcher(3, this, holder))
            }
        }
    }
}
