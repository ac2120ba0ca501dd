package app.provider

/**
 * A provider's item count (app.pricing.dispatch.DispatchFunctions implements it with 0 for every
 * kind). No reader of the count is shown.
 */
interface ValueProvider {
    val count: Int
}
