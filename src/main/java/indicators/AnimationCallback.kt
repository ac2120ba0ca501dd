package indicators

import drawables.AnimatedImage

/** Hears an [AnimatedImage]'s animation start and end (AnimatorCallbackAdapter kind 3). */
interface AnimationCallback {
    fun onStart(image: AnimatedImage)

    fun onEnd(image: AnimatedImage)
}
