// Compose animation-core's Animatable of a float under a renamed name (package `motion`,
// androidx.lifecycle.b_2 kind 0x0f): the library class itself.
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias AnimatedValue = Animatable<Float, AnimationVector1D>
