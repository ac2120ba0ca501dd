package app.handler

/**
 * RxJava's Consumer (under its machine name g50.f_2) over untyped values:
 * app.pricing.dispatch.DispatchFunctions implements it as RxJava's missing-error consumer (each
 * error handed to RxJavaPlugins.onError wrapped in an OnErrorNotImplementedException).
 */
typealias Handler = g50.f_2<Any?>
