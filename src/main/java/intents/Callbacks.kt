package intents

import event.Event

/**
 * The back press of a Compose list page, posted to the page's screen view
 * (ListPageIntentHandler kind 0, only while the page's state allows back).
 */
class Callbacks : Event(null, null)
