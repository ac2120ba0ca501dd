package signatures

/**
 * The owner of a signature check (app.factory2.DelegatingProvider kind 4), over its [repository].
 */
class SignatureVerification(val repository: SignatureRepository)
