/*
 * Holds the views of one ladder subscription card: header, hint, name, reach block, goals and an
 * embedded vertical detail list whose rows are DriverLadderSubscriptionItemViewHolder instances.
 * Property initializers run top to bottom and bind views by id, and only then does the init block
 * paint the card and hint backgrounds. Every id used must exist in the inflated layout, or
 * construction fails.
 */
package app.driver.ui4

import app.dialog3.ActionListAdapter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ListSection
import app.divider.Alignment
import app.divider.DividerDecoration
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import app.ui5.HintHolder
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import drawables.ItemBackgrounds
import ladder.LadderSubscriptionView
import recycler.BaseViewHolder

class DriverLadderSubscriptionViewHolder(
    itemView: View
) : BaseViewHolder(itemView), LadderSubscriptionView {

    val headerContainer: View = itemView.findViewById<View>(R.id.driver_ladder_subscription_header_container)
    val hintIconView = AvatarView(itemView, R.id.driver_ladder_subscription_hint_icon, 0)
    val hintHolder = HintHolder(itemView)
    val hintTopView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_hint_top, 0)
    val subscriptionNameView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_name, 0)
    val reachContainer: View = itemView.findViewById<View>(R.id.driver_ladder_subscription_reach_container)
    val reachTitleView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_reach_title, 0)
    val reachTextView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_reach_text, 0)
    val reachHintView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_reach_hint, 0)
    /**
     * The goals id must resolve to a ViewGroup; otherwise the cast throws before LadderGoalsView
     * is built.
     */
    val goalsView = LadderGoalsView(
        itemView
            .findViewById<View>(R.id.driver_ladder_subscription_goals)
            as ViewGroup
    )
    val itemTitleView = TextViewPresenter(itemView, R.id.driver_ladder_subscription_item_title, 0)
    /**
     * Built once per holder: a vertical, non-reversed LinearLayoutManager, a divider that draws
     * edge lines at the top, and one ActionListAdapter.
     */
    val itemDetailList: ListSection = run {
        val listHelper = ExtendedViewHolderFactory(
            R.layout.driver_ladder_subscription_item_detail_item,
            1
        ) {
            DriverLadderSubscriptionItemViewHolder(it)
        }
        val divider = DividerDecoration(itemView.context, drawEdgeLines = Alignment.TOP)
        val section = ListSection(itemView, R.id.driver_ladder_subscription_item_detail_list)
        val recyclerView = section.recyclerView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(divider)
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout when items update.
        recyclerView.setHasFixedSize(true)
        val adapter = ActionListAdapter(listHelper)
        // The section and the RecyclerView get the same adapter instance, so both references point
        // at the adapter that renders the rows.
        section.adapter = adapter
        recyclerView.adapter = adapter
        section
    }

    init {

        val context = itemView.context

        val drawable = ItemBackgrounds.create(context)

        itemView.findViewById<View>(
            R.id
                .driver_ladder_subscription_item_background
        ).background =
            drawable

        // This is the same view that hintTopView presents; it gets a solid accent_neutral
        // rectangle as its background.
        itemView.findViewById<View>(
            R.id
                .driver_ladder_subscription_hint_top
        ).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(context.getColor(R.color.accent_neutral))
                    val cornerRadius = context.resources.getDimension(R.dimen.size_M)
                    // GradientDrawable takes eight values, an x and a y radius for each of the
                    // four corners, so filling all of them with size_M rounds every corner evenly.
                    cornerRadii = FloatArray(8) { cornerRadius }
                }
    }
}
