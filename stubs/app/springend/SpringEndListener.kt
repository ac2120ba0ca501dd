// Stands in for androidx.dynamicanimation's DynamicAnimation.OnAnimationEndListener under the renamer's
// name: told when a spring comes to rest.
package app.springend

interface SpringEndListener {
    fun onAnimationEnd(animation: Any, canceled: Boolean, value: Float, velocity: Float)
}
