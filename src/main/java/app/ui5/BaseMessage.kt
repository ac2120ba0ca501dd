package app.ui5

import android.view.View
import recycler.BaseViewHolder

/** A chat message row: the row view, its view type and the list's layout direction. */
class BaseMessage(view: View, val viewType: Int, val layoutDirection: Int) : BaseViewHolder(view)
