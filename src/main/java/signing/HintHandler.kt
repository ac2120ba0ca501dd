package signing

import hints.AuthHint
import io.reactivex.rxjava3.functions.Consumer

/**
 * The steps that hand a found signature to the hint (app.factory2.DelegatingProvider): kind 4 the
 * one loaded from the store (kind 3's fallback), kind 7 the one the repository verified (kind 4).
 */
class HintHandler(private val hint: AuthHint, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            4 -> hint.signature = value as String
            7 -> {
                hint.signature = value as String
                hint.verified = true
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
