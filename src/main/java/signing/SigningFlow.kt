package signing

/**
 * The owner of a signing step (app.factory2.DelegatingProvider kind 3): when [enabled] the SDK
 * action's signature is used directly, otherwise the one in [signatureStore].
 */
class SigningFlow(val enabled: Boolean, val signatureStore: SignatureStore)
