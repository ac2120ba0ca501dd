package signing

import hints.AuthHint
import io.reactivex.rxjava3.functions.Action
import sdkactions.SdkActionResult

/**
 * The direct signing step (app.factory2.DelegatingProvider kind 3 builds kind 0, the only one
 * built): it hands the SDK action result and its signature to the hint.
 */
class SigningAction(private val hint: AuthHint, private val result: SdkActionResult, private val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                hint.actionResult = result
                hint.signature = result.signature
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
