@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ListSectionBinder as FlatSelectionModel
import app.binding4.SectionedListBinder as NestedSelectionModel
import app.options.OptionViewHolder
import app.options.OptionsAdapter
import items.ItemPosition
import app.stickyheader.FlatAdapter
import app.stickyheader.NestedAdapter
import app.ui.model.ButtonSpec
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button

// One listener class serves several views; type selects what a click does.
class ViewClickDispatcher(val type: Int, val instance: Any, val payload: Any) : View.OnClickListener {

    /**
     * Each branch casts instance and payload to the types its own caller passes in; if they do not
     * match, a ClassCastException is thrown at click time.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 0: the toolbar button's ButtonSpec is passed to the dialog's notifyResult.
            0 -> {
                val host = instance as BottomActionDialog
                host.notifyResult(payload as ButtonSpec)
            }
            1 -> {
                val host = instance as SelectionDialog
                host.notifyResult(payload as ButtonSpec)
            }
            3 -> {
                val host = instance as ActionListAdapter
                val holder = payload as RecyclerView.ViewHolder
                val adapter = host.listAdapter
                // Type 3 comes from the binding done by ActionListAdapter in type 1; the holder's
                // position is read at click time, not at bind time.
                adapter.onItemClick(ItemPosition(0, holder.adapterPosition))
            }
            2 -> {
                val host = instance as FlatAdapter
                val holder = payload as RecyclerView.ViewHolder
                val adapterPosition = holder.adapterPosition
                // -1 is RecyclerView's no-position value, seen when the holder was removed or its
                // position is still pending; clicks in that state are ignored.
                if (adapterPosition != -1) {
                    val handler = host.host
                    // The adapter position is translated into a group position before it indexes
                    // the model's items.
                    val position = host.getGroupPosition(adapterPosition)
                    val model = handler.state as FlatSelectionModel
                    // The position is emitted before the item, so observers of the item can
                    // already read the matching position.
                    model.selectedPosition.onNext(position)
                    model.relay.onNext(model.items[position.index])
                }
            }
            4 -> {
                val host = instance as NestedAdapter
                val holder = payload as RecyclerView.ViewHolder
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != -1) {
                    val handler = host.host
                    val position = host.getGroupPosition(adapterPosition)
                    val model = handler.state as NestedSelectionModel
                    model.selectedPosition.onNext(position)
                    // Same as type 2, except that the item is looked up through the sections list
                    // using the whole position.
                    model.relay.onNext(model.sectionsList.itemAt(position))
                }
            }
            5 -> {
                val host = instance as OptionsAdapter
                val holder = payload as OptionViewHolder
                // Type 5 forwards the holder's own position to the options adapter.
                host.onOptionClicked(holder.position())
            }
            else -> {
                val view = instance as ThreeDS2Button
                val activity = payload as ChallengeActivity
                // Any other type is the challenge cancel button; it is made unclickable first, so
                // a repeated tap does not submit Cancel again.
                view.isClickable = false
                activity.viewModel.submit(ChallengeAction.Cancel)
            }
        }
    }
}
