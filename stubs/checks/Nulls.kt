// Stands in for a parser's "all values null" check (package `checks`), over an array or varargs.
package checks

object Nulls {
    @JvmStatic
    fun allNull(values: Array<Any?>): Boolean = values.all { it == null }

    @JvmStatic
    @JvmName("allNullOf")
    fun allNull(vararg values: Any?): Boolean = values.all { it == null }
}
