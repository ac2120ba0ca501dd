// Compose ui-unit's units under renamed names (app.map.ViewMapper's converters). DpOffset, IntOffset and
// IntSize take their packed Long only through an internal constructor, so DistanceOffset, PixelOffset and
// PixelSize are plain stand-ins holding that packed value (two floats' bits, or two ints, high half
// first).
package units

data class DistanceOffset(val packed: Long)

data class PixelOffset(val packed: Long)

data class PixelSize(val packed: Long)

/** Compose's Constraints (a packed Long) as a prefetch request carries them (dispatch.TaggedDelegate). */
data class PackedConstraints(val packed: Long)
