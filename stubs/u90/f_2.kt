// Stands in for Kotlin's kotlin.time.DurationUnit under its machine name (machine name u90.f_2): a type
// alias (app.core5.ScopedHolder.durationMap reads MILLISECONDS).
package u90

typealias f_2 = kotlin.time.DurationUnit
