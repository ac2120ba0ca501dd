package app.driver.core

import io.reactivex.rxjava3.functions.Supplier

/**
 * The value the update fallback (app.imagehelper.DispatchTask kind 10) answers once its check has
 * completed: the value it was given, there the update error that step received, which then goes
 * on to the error handler (app.common.CallbackDispatcher kind 27) unchanged.
 */
class ResultHolder(private val value: Any?) : Supplier<Any?> {
    override fun get(): Any? = value
}
