package app.resolver

/**
 * A DNS-over-HTTPS query template (app.map.ActionConsumer kind 5): [prototype] holds the full
 * request text with a `${dns_request}` placeholder, which kind 5 replaces in place with the encoded
 * DNS message. Null until a template is set.
 */
class Query(@JvmField var prototype: String?)
