package app.reactive

/**
 * The app's completable under the name app.wrap.ViewDelegate's sendReport returns it by: RxJava's
 * Completable (machine name d50.a_2); its readers (PaymentSummaryController, app.config.ImageCodec
 * kind 13) subscribe a completable observer to it.
 */
typealias ReactiveAction = d50.a_2
