package app.async

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The offer the bubble shows and the bubble's own actions on it (PopupWindowController's icon tap
 * and reject click). The current offer is the one last bound to the bubble
 * (PopupWindowController.show); the actions go to the bubble window owner AppBubble holds.
 */
object AsyncOrderHandler {
    /** The offer the bubble was last given; null once it collapses without one. */
    @JvmField val currentOfferInfo: MutableStateFlow<DriverBubbleOfferInfo?> = MutableStateFlow(null)

    /** Binds the offer to the shown bubble again, expanded as asked, blocking touches behind it as a new offer does. */
    fun expandBubble(expand: Boolean, offerInfo: DriverBubbleOfferInfo) {
        AppBubble.manager?.bubbleViews?.show(offerInfo, expand, true)
    }

    /** The driver's reject on the bubble: the bubble owner's reject action (ThunkFunction0 kind 7, which BubbleController also gives the offer views). */
    fun rejectOffer() {
        val manager = AppBubble.manager ?: return
        ThunkFunction0(manager, 7).invoke()
    }
}
