package intents

import app.ui.model.ScreenView
import event.Event
import java.util.function.BiFunction

/**
 * Body of g_2 kind 14 (ListPageIntentHandler, a page intent): the list page's intent, handed on to the
 * page's callback, the screen view, as the event its presenter's onEvent reads (ItemClick: the row).
 */
class PageIntentEvent : BiFunction<Any?, Any?, Any?> {
    override fun apply(intent: Any?, callback: Any?): Any? {
        (callback as ScreenView).onEvent(intent as Event)
        return null
    }
}
