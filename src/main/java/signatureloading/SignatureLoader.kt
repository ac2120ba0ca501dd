package signatureloading

import signing.SignatureStore
import java.util.concurrent.Callable

/**
 * Loads the stored signature (app.factory2.DelegatingProvider kind 3 builds kind 0 into a Maybe:
 * a missing signature completes empty).
 */
class SignatureLoader(private val store: SignatureStore, private val kind: Int) : Callable<String?> {

    override fun call(): String? = when (kind) {
        0 -> store.storedSignature()
        else -> throw IllegalStateException("kind $kind")
    }
}
