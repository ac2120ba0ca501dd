package app.driver.ui4

import java.util.function.BiFunction

/**
 * Body of kotlin.collections.g_2 kind 23 (OfferActivity's edge-to-edge callback for
 * app.contracts.AppState.configureEdgeToEdge): the system bars' bottom inset becomes the slider's
 * bottom padding (setSliderBottomPadding, which DriverInstantOfferActivity extends to its bid
 * button), so the slider stays above the navigation bar.
 */
class SliderBottomPadding : BiFunction<Any?, Any?, Any?> {
    override fun apply(activity: Any?, bottomInset: Any?): Any? {
        (activity as OfferActivity).setSliderBottomPadding(bottomInset as Int)
        return Unit
    }
}
