package signatures

import consumers.ConsumerSignature

/**
 * Verifies consumer signatures (app.factory2.DelegatingProvider kind 4): the Maybe gives the
 * verified signature, and completes empty when it does not verify.
 */
interface SignatureRepository {
    fun verify(signature: ConsumerSignature): d50.h_2<String>
}
