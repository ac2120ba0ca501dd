// Stands in for kotlin.KotlinNothingValueException (final in the stdlib, so not extended) under the
// merged machine name results.NoValueError: kind 0 is the exception a coroutine body throws when a
// call typed Nothing (an endless collect) returns after all (androidx.lifecycle.b_2's collectors).
package results

class NoValueError(val kind: Int) : RuntimeException()
