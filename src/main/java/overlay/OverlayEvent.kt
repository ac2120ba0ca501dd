package overlay

import event.Event

/**
 * The overlay screen's one event, as app.map.ViewMapper kind 3 hands it to the screen's view (its
 * ScreenView callback); it carries nothing.
 */
class OverlayEvent : Event(OverlayAction.OVERLAY, null)

/** The overlay screen's event types. */
enum class OverlayAction {
    OVERLAY
}
