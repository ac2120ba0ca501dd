// Stands in for kotlin.Result's internal success constructor under a renamed name (package `observers`), as
// shared.TaggedDelegate's cache reader calls it: a success is the value itself in Result's boxed form (a
// failure is failures.Failures.of(e)).
package observers

object Outcomes {
    @JvmStatic
    fun success(value: Any): Any = value
}
