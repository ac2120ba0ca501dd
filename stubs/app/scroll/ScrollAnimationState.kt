// Stands in for Compose foundation's UpdatableAnimationState (ContentInViewNode's scroll animation)
// under the renamer's name: the scroll delta the running animation heads for.
package app.scroll

class ScrollAnimationState(@JvmField var target: Float = 0f)
