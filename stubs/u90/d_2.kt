// Stands in for Kotlin's kotlin.time.Duration under its machine name (machine name u90.d_2): Duration is
// a value class whose raw form is not open to callers, so this holds a, the length in nanoseconds;
// j(raw, unit) = Duration.toDouble(unit) (app.core5.ScopedHolder.durationMap); e(raw) =
// Duration.inWholeMilliseconds (app.lambdas.TaggedLambda kind 29's token expiry delay).
package u90

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

class d_2(@JvmField val a: Long) {
    companion object {
        /** The length raw (nanoseconds) in unit, fractions kept. */
        @JvmStatic
        fun j(raw: Long, unit: DurationUnit): Double = raw.toDouble() / unit.toTimeUnit().toNanos(1)

        /** The length raw (nanoseconds) in whole milliseconds. */
        @JvmStatic
        fun e(raw: Long): Long = raw / 1_000_000L
    }
}
