package app.driver.ui4

import android.view.View
import recycler.BaseViewHolder

/** A plain list row holder over its item view; `creator` builds one per row. */
class ListItemHolder(itemView: View) : BaseViewHolder(itemView)
