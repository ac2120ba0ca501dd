// Compose ui-geometry's types under renamed names (app.map.ViewMapper's converters). Size and Offset
// take their packed Long only through an internal constructor, so AreaSize and Position are plain
// stand-ins holding it (two floats' bits, high half first).
package geometry

data class AreaSize(val packed: Long)

data class Position(val packed: Long)

/**
 * Compose's Offset as app.dispatch.DispatchingThunk kind 4 reads it: the packed x/y floats (high half
 * x); isInvalid = either coordinate is NaN (the opposite of Offset.isValid).
 */
data class PackedPoint(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isInvalid(packed: Long): Boolean =
            java.lang.Float.intBitsToFloat((packed ushr 32).toInt()).isNaN() ||
                java.lang.Float.intBitsToFloat(packed.toInt()).isNaN()
    }
}
