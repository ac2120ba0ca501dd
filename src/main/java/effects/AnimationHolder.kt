package effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds one animated float (androidx.lifecycle.b_2 kind 0x0f animates [animatable] back to 0f).
 * Assumed form: nothing else reads it.
 */
class AnimationHolder(@JvmField val animatable: Animatable<Float, AnimationVector1D>)
