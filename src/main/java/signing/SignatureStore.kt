package signing

/**
 * Where a signature is kept between runs (app.factory2.DelegatingProvider kind 3 loads it when
 * direct signing is off); null when none is stored.
 */
interface SignatureStore {
    fun storedSignature(): String?
}
