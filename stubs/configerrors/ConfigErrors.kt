// Stand-ins for Firebase Remote Config's exceptions (firebase-config is not served), as rx.RuleApplier
// builds and tests them: a throttled fetch, and a server error with its HTTP status and error code.
package configerrors

open class ConfigThrottledException(message: String?) : Exception(message)

open class ConfigServerException(
    @JvmField val httpStatusCode: Int,
    @JvmField val code: Int,
    message: String?
) : Exception(message)
