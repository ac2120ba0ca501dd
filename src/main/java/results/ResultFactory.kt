package results

/**
 * Builds results (crashreport.GenericTaskHandler kinds 19 and 26): of(value) is a successful
 * kotlin.Result of the value (assumed: the plainest success form).
 */
object ResultFactory {
    @JvmStatic
    fun of(value: Any): Any = Result.success(value)
}
