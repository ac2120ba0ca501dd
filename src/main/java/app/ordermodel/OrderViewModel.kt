package app.ordermodel

import app.events.EventBus

/** The order screen's model; a refresh is asked for by posting on refreshEvents. */
interface OrderViewModel {
    val refreshEvents: EventBus
}
