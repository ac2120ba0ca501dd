package drawables

import indicators.AnimationCallback

/**
 * An image whose animation others can follow: each of its [listeners] hears the start and the end
 * of the animation (AnimatorCallbackAdapter kind 3, which tells them from a copy of the list, so a
 * listener may add or remove itself while being told).
 */
interface AnimatedImage {
    val listeners: List<AnimationCallback>
}
