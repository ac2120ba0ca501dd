package listeners

import app.booking3.OfferBooking
import messages.MessageCollection
import message.Message2
import messages.MessageWrapper
import timing.MidpointBounds

/**
 * A message collection of the offer store (app.di.SingletonFactory kind 4 fills the holder's cache
 * and store slots with one each): each offer id gets an OfferBooking over the collection's time
 * syncer (a MidpointBounds of its own: assumed, the builder passes none); a payload change or
 * disposal is published on the offer's statusChanges (assumed: its screens watch that flow).
 */
class ListenerList : MessageCollection(0) {
    private val timeSyncer = MidpointBounds()

    override fun create(): MessageWrapper<*> = OfferBooking(timeSyncer)

    /**
     * Every offer of this collection as it changes or is disposed of: the offer store's `updates`
     * (app.di.SingletonFactory kind 4), which OfferAcceptor.observeStatus merges with the offers
     * answered on the device.
     */
    @JvmField
    val changes = d60.h_2()

    override fun onUpdate(wrapper: MessageWrapper<*>, oldMessage: Message2?, newMessage: Message2?) {
        (wrapper as OfferBooking).statusChanges.onNext(wrapper)
        changes.onNext(wrapper)
    }
}
