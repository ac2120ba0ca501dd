/*
 * Recycler holder whose whole item view is a TextView, wrapped in one TextViewPresenter.
 */
package app.ui5

import android.view.View
import android.widget.TextView
import recycler.BaseViewHolder
import app.list2.ItemGroup
import app.ui.widgets.TextViewPresenter

class TextItemHolder(itemView: TextView): BaseViewHolder(itemView), ItemGroup
{
    val textView = TextViewPresenter(itemView)
}
