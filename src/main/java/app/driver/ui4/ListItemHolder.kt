package app.driver.ui4

import android.view.View
import diff.DiffListener
import recycler.BaseViewHolder

/**
 * A plain list row holder over its item view; `creator` builds one per row. A list section's rows
 * are DiffListeners (ActionListAdapter hands each holder to its row binder as one).
 */
class ListItemHolder(itemView: View) : BaseViewHolder(itemView), DiffListener
