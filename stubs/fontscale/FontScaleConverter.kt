// Stands in for Compose ui-unit's FontScaleConverter (Compose 1.6; not in the Compose UI 1.1.1 on the
// build): the non-linear font scaling curve, sp to dp (toPx) and back (toSp).
package fontscale

interface FontScaleConverter {
    fun toPx(sp: Float): Float

    fun toSp(px: Float): Float
}
