package app.listview

import app.task.ItemHolder
import controls.MapControl
import items.ItemPosition
import maps.MapObject
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * A sectioned list that a SectionedListBinder binds (the recent-jobs, scheduled-jobs and
 * region-picker lists): it gets the holder of the binder's state (sections, header and row binders),
 * redraws from it on render, scrolls to a row, shows and enables itself, and reports refresh
 * requests and item clicks/actions to its listeners. Its items can also be given directly, as the
 * binder's sections (setItems/updateItems/appendItems).
 */
interface ItemListView : MapControl {
    // SectionedListBinder's base (app.binding.MapPresenterBase, its only subclass) drives its view as
    // a controls.MapControl: on bind PropertySetter 0 pushes the base's active flag (always false).
    // The list takes the base's members under its own names (active flag = refresh enabled: assumed).
    override fun setActive(active: Boolean?) = setRefreshEnabled(active == true)

    override fun setObjectListener(listener: Consumer<MapObject>?) = setOnItemClickListener(listener)

    override fun setReadyCallback(callback: Runnable?) = setOnRefreshListener(callback)

    /** A list shows no map objects: nothing sets the base's pending item for a SectionedListBinder. */
    override fun show(`object`: MapObject) {
    }

    fun setItemHolder(itemHolder: ItemHolder?)
    fun setOnRefreshListener(runnable: Runnable?)
    fun setEnabled(enabled: Boolean)
    fun setOnItemClickListener(consumer: Consumer<*>?)
    fun setOnItemActionListener(consumer: BiConsumer<*, *>?)
    fun setItems(items: List<*>?, full: Boolean)
    fun updateItems(items: List<*>?, animate: Boolean)
    fun appendItems(items: List<*>?, full: Boolean)
    fun scrollTo(item: ItemPosition?)
    fun render()
    fun setRefreshEnabled(enable: Boolean)
    fun setVisible(visible: Boolean)
}
