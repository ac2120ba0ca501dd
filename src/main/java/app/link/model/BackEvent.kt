package app.link.model

import event.Event

/**
 * The user pressed back on the support contacts screen (the presenter runs its close action or
 * finishes).
 */
class BackEvent : Event(ContactsAction.BACK, null)

/** The support contacts screen's own actions, as event types. */
enum class ContactsAction {
    BACK
}
