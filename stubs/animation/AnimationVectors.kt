// Compose animation-core's animation vectors under renamed names (app.map.ViewMapper's two-way
// converters): the library's own classes, by type alias.
package animation

typealias AnimationValue = androidx.compose.animation.core.AnimationVector
typealias Vector1 = androidx.compose.animation.core.AnimationVector1D
typealias Vector2 = androidx.compose.animation.core.AnimationVector2D
typealias Vector4 = androidx.compose.animation.core.AnimationVector4D
