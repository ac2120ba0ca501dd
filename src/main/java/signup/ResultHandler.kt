package signup

import io.reactivex.rxjava3.functions.Function
import requests.SignupRequest

/**
 * The sign-up check's last step over its [checker] (CallbackDispatcher kind 12 builds kind 1):
 * kind 1 hands the built request to the checker and gives its result.
 */
class ResultHandler(@JvmField val checker: EmailChecker, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        1 -> checker.check(value as SignupRequest)
        else -> throw IllegalStateException("kind $kind")
    }
}
