package app.async

/**
 * The offer bubble's window state, in the order it moves through: HIDDEN, SHOWN_AND_COLLAPSED on
 * show, EXPANDING then EXPANDED on a new offer card, COLLAPSING then COLLAPSED on collapse (order assumed).
 */
enum class BubbleState {
    HIDDEN,
    SHOWN_AND_COLLAPSED,
    SHOWN_AND_EXPANDING,
    SHOWN_AND_EXPANDED,
    SHOWN_AND_COLLAPSING
}
