package app.options

import event.Event

/**
 * The back click of the screen overlay page: OverlayContent's back button builds one
 * (app.ui.compose.ObjectBuilder mode 0) and hands it to the page's intent callback,
 * OverlayCallback kind 0, which passes it on to the activity's callback (OverviewController).
 */
class Options : Event(null, null)
