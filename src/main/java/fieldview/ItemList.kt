package fieldview

import binders.ListBinding

/** A list inside a field row (its chips, its actions): shows the items of a binding, or hides. */
interface ItemList {
    fun submitItems(binding: ListBinding)

    fun setVisible(visible: Boolean)
}
