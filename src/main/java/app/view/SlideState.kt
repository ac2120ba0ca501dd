package app.view

/** Where the slide-to-action arrow is: at rest, under the finger, or springing back (order assumed). */
enum class SlideState {
    IDLE,
    DRAGGING,
    MOVING_TO_IDLE
}
