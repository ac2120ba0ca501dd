/*
 * Holds one two-line chip in a recycler list, wrapping the chip's main and secondary text views in
 * presenters and keeping the RecyclerView passed in at construction.
 */
package app.driver.ui4

import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import offers.ChipItem
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter

class DoubleTextChipViewHolder(itemView: DoubleTextChip, recyclerView: RecyclerView) : BaseViewHolder(itemView), ChipItem {
    val recyclerView: RecyclerView = recyclerView
    val primaryText = TextViewPresenter(itemView.getMainTextView())
    val secondaryText = TextViewPresenter(itemView.getSecondaryTextView())
}
