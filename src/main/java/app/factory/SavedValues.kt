package app.factory

/**
 * The value of app.factory.ProviderFactory kind 9 (named ImageRequest there, a renamer clash with
 * the Glide cache key app.image.ImageRequest): a holder over a per-key map of values, built over a
 * new, empty LinkedHashMap. No caller reads it further (assumed).
 */
class SavedValues(@JvmField val values: MutableMap<Any?, Any?>)
