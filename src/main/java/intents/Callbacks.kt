package intents

import event.Event

/**
 * The back press of a Compose list page, posted to the page's screen view
 * (ListPageIntentHandler kind 0, only while the page's state allows back), and its back button's
 * click (app.ui.compose.ObjectBuilder mode 1, a page intent through ListPageIntentHandler kind 1).
 */
class Callbacks : Event(null, null), PageIntent
