package app.driver.ui4

import android.app.Activity
import android.view.View
import com.movi.taxi.partner.R
import java.util.function.BiFunction

/**
 * Body of kotlin.collections.g_2 kind 26 (DriverOnTheWayActivity's edge-to-edge callback, through
 * contentview.ContentViews.attach = app.contracts.AppState.configureEdgeToEdge): the system bars'
 * bottom inset becomes the swipe button's bottom padding, so the slide-to-action control stays
 * above the navigation bar, as OfferActivity's kind 23 pads its slider (the other sides reset).
 */
class SwipeButtonBottomPadding : BiFunction<Any?, Any?, Any?> {
    override fun apply(activity: Any?, bottomInset: Any?): Any? {
        val swipeButton = (activity as Activity).findViewById<View>(R.id.driver_on_the_way_swipe_button)
        swipeButton.setPadding(0, 0, 0, bottomInset as Int)
        return Unit
    }
}
