package app.reactive

/**
 * The one-value result app.wrap.ViewDelegate.getStream hands back (its flow of the active orders
 * gathered by flow.Flow.toResult): RxJava's Single of the list of the flow's values.
 */
typealias ReactiveResult = io.reactivex.rxjava3.core.Single<List<Any>>
