package com.lanviren.taxi.driver.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.RecyclerAdapter
import app.dimens.SnapAlignment
import app.dimens.SnapHelperCallback
import app.logging.Logger2
import app.driver.ui4.DriverLadderSubscriptionViewHolder
import app.view2.ExtendedViewHolderFactory
import app.view2.ViewHolderFactory
import com.movi.taxi.partner.R

/**
 * The ladder screen's snap parts (DriverLadderActivity): the callbacks that scroll the snapped
 * subscription card into place, as app.driver.ui4.DriverMainViewFactory pairs them with a snap
 * target (SnapHelperCallback mode 1 aligns starts, mode 0 centres).
 */
object DriverLadderViewFactory {
    /**
     * The subscription cards' list (FieldExtractor 16 reads it as the activity's RecyclerAdapter): a
     * horizontal strip of cards, as DriverMainViewFactory's snapping message strip.
     */
    @JvmStatic
    fun createScreenState(activity: DriverLadderActivity): RecyclerAdapter =
        RecyclerAdapter(
            activity.findViewById<RecyclerView>(R.id.driver_ladder_subscriptions),
            createBindingAction(),
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false),
            true
        )

    /** The subscription card rows (DriverLadderSubscriptionViewHolder over driver_ladder_subscription_item). */
    @JvmStatic
    fun createBindingAction(): ViewHolderFactory =
        ExtendedViewHolderFactory(R.layout.driver_ladder_subscription_item, 0) {
            DriverLadderSubscriptionViewHolder(it)
        }

    /** Landscape: the snapped card settles as the alignment says. */
    @JvmStatic
    fun createSnapChangeCallback(list: RecyclerView, alignment: SnapAlignment): SnapHelperCallback =
        SnapHelperCallback(if (alignment == SnapAlignment.START) 1 else 0, list)

    /**
     * The snap listener both orientations share (SnapOnScrollListener's changeListener, told each
     * new snapped position): the ladder screen has no presenter state for the snapped card, so the
     * change is logged (assumed role).
     */
    @JvmStatic
    fun createSnapStateListener(): (Int) -> Unit {
        val log = Logger2.forClass(DriverLadderActivity::class.java)
        return { position -> log.debug("Ladder snapped to subscription {}", position) }
    }

    /** Portrait: the snapped card is centred, as the nearest-centre target that it follows. */
    @JvmStatic
    fun createStraightSnapCallback(list: RecyclerView): SnapHelperCallback =
        SnapHelperCallback(0, list)
}
