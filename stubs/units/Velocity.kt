// Stands in for Compose ui-unit's Velocity under its caller's name (Compose 1.1.1 is on the build,
// but its Velocity keeps the packed-Long constructor and packedValue internal): two Float velocities
// packed into one Long (x in the high 32 bits, y in the low), as app.pricing.PushNotification's fling
// kind builds and reads it. The x/y views and the conversions hand on to Compose's own Velocity.
package units

class Velocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    fun toCompose(): androidx.compose.ui.unit.Velocity = androidx.compose.ui.unit.Velocity(x, y)

    companion object {
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        fun of(velocity: androidx.compose.ui.unit.Velocity): Velocity = Velocity(pack(velocity.x, velocity.y))

        fun compose(packed: Long): androidx.compose.ui.unit.Velocity = Velocity(packed).toCompose()
    }
}
