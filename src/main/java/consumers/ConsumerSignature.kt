package consumers

/**
 * A signature presented by a consumer for verification (app.factory2.DelegatingProvider kind 4).
 */
class ConsumerSignature(val value: String)
