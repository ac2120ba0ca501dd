package app.inappmessaging

/** Hears an animation's interpolated time (0 to 1) on each frame (SlideAnimation's listener). */
typealias Callback = (Float) -> Unit
