package app.homemodel

import app.events.EventBus

/** The home screen's model; a refresh is asked for by posting on refreshEvents. */
interface HomeViewModel {
    val refreshEvents: EventBus
}
