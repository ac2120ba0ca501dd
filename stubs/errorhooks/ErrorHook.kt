// Stands in for RxJava 3's SingleDoOnError (package `errorhooks`; RxJava keeps that operator's
// consumer package-private): the hook that app.driver.NotificationDispatcher's kind 16 observer calls
// with an upstream error before passing the error on.
package errorhooks

import io.reactivex.rxjava3.functions.Consumer

class ErrorHook(@JvmField val onErrorHandler: Consumer<in Throwable>)
