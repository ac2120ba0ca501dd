package app.listeners

/**
 * Where [ScrollTouchListener] sends the current gesture: not decided yet, or to the vertical or
 * horizontal view.
 */
enum class ScrollDirection {
    MAKING_DECISION,
    DELEGATE_TO_VERTICAL_VIEW,
    DELEGATE_TO_HORIZONTAL_VIEW
}
