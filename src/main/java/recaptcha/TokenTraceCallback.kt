package recaptcha

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicReference

/**
 * The two trace steps of a reCAPTCHA token request (app.factory2.DelegatingProvider kind 1), both
 * over the same token holder: kind 0 (on success) keeps the new token, kind 1 (on error) drops the
 * held token, since the stored one could not be renewed (assumed).
 */
class TokenTraceCallback(private val tokenHolder: AtomicReference<String?>, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> tokenHolder.set(value as String)
            else -> tokenHolder.set(null)
        }
    }
}
