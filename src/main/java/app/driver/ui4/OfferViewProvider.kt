/*
 * Builds one view binding of the offer screen for a fixed index, looked up in the offer activity
 * by view id. Each instance is a no-argument function, and nothing is cached, so every invoke
 * constructs a new binding or repeats the lookup. The result type differs by index, so the caller
 * must know which index it asked for.
 */
package app.driver.ui4

import android.view.View
import android.view.ViewGroup
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import app.listeners.OfferDetailsViews as ContainerHolder
import app.ui5.ExpirationDateHolder
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.ToolbarLeftButton
import app.ui.widgets.AvatarView
import app.ui.widgets.OptionalViewHolder
import app.ui.widgets.TextViewPresenter

/**
 * Creates the offer screen binding selected by [index].
 */
class OfferViewProvider(
    val source: OfferActivity, val index: Int
): () -> Any? {
    /**
     * Returns Any?, so callers cast to the type their index yields. Indices 9 to 11, 17 and 18
     * return plain views and 27 returns the map fragment. Any index outside 0 to 28 falls through
     * to the second payment type icon.
     */
    override fun invoke(): Any? = when (index) {
        0 -> TextViewPresenter(source, R.id.offer_dropoff_time_and_distance_text)
        1 -> OptionalViewHolder(source, R.id.offer_dropoff_text, R.id.offer_dropoff_container)
        // Indices 2 and 6 build the same customer name binding, each invoke as its own instance.
        2 -> OptionalViewHolder(source, R.id.offer_customer_name, R.id.offer_customer_name_container)
        3 -> AvatarView(source, R.id.offer_customer_rating_icon)
        4 -> ToolbarLeftButton(source, R.id.offer_reject)
        5 -> OptionalViewHolder(source, R.id.offer_customer_rating, R.id.offer_customer_rating_container)
        6 -> OptionalViewHolder(source, R.id.offer_customer_name, R.id.offer_customer_name_container)
        7 -> OptionalViewHolder(source, R.id.offer_notes_text, R.id.offer_notes_container)
        // The expiration holder receives the touch expander view found here, not an id to look up.
        8 -> ExpirationDateHolder(
            source,
            source.findViewById<View>(R.id.offer_touch_expander)
        )
        9 -> source.findViewById<View>(R.id.offer_customer_rating_container)
        10 -> source.findViewById<View>(R.id.offer_customer_name_container)
        11 -> source.findViewById<View>(R.id.offer_notes_container)
        12 -> BaseViewPresenter(source, R.id.offer_name_and_rating_container)
        // The offer container is cast to ViewGroup, and the cast throws if the view with that id
        // is not a group.
        13 -> {
            val activity = source
            ContainerHolder(activity, activity.findViewById<View>(R.id.offer_container) as ViewGroup)
        }
        14 -> BaseViewPresenter(source, R.id.cost_container)
        15 -> TextViewPresenter(source, R.id.offer_channel_name)
        16 -> BaseViewPresenter(source, R.id.cost_additional_fields)
        17 -> source.findViewById<View>(R.id.cost_weight_space)
        18 -> source.findViewById<View>(R.id.payment_method_gradient)
        19 -> BaseViewPresenter(source, R.id.cost_section_top_divider)
        20 -> TextViewPresenter(source, R.id.offer_bonus_for_driver)
        21 -> TextViewPresenter(source, R.id.offer_bonus_for_driver_hint)
        22 -> TextViewPresenter(source, R.id.offer_cost_type)
        23 -> TextViewPresenter(source, R.id.offer_cost)
        24 -> TextViewPresenter(source, R.id.offer_payment_type_text)
        25 -> TextViewPresenter(source, R.id.cost_per_distance)
        26 -> TextViewPresenter(source, R.id.toll_roads)
        // The cast throws if no DriverMapFragment is registered under the map fragment id.
        27 -> (source.supportFragmentManager
            .findFragmentById(R.id.map_fragment) as DriverMapFragment)
        28 -> AvatarView(source, R.id.offer_payment_type_icon)
        else -> AvatarView(source, R.id.offer_second_payment_type_icon)
    }
}
