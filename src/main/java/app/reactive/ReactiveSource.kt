package app.reactive

/**
 * The app's stream under the name app.wrap.ViewDelegate's observeItems returns it by: flow.Flow
 * (its callers filter it further, as OrderEventHandler does).
 */
typealias ReactiveSource = flow.Flow<Any>
