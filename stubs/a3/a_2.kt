// Stands in for an outlined throw helper under a machine name (a3.a_2, the shrinker's shared static
// steps): i(value) = the IllegalStateException whose message is the value's text, as Kotlin's error()
// builds it (app.core.DispatchFunction kinds 15-17, lambdas that always fail with their argument;
// assumed from that use). Its other outlined steps (q, s) are not written here.
package a3

object a_2 {
    @JvmStatic
    fun i(value: Any?): IllegalStateException = IllegalStateException(value.toString())
}
