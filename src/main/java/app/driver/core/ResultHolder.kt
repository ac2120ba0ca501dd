package app.driver.core

import driver.foreground.UpdateErrors
import io.reactivex.rxjava3.functions.Supplier

/**
 * The value the update fallback (app.imagehelper.DispatchTask kind 10) answers once its check has
 * completed: the update flow ended without a failure to report, UpdateErrors.CANCELLED (the value
 * app.common.CallbackDispatcher kind 27 logs nothing for; assumed).
 */
class ResultHolder : Supplier<Any> {
    override fun get(): Any = UpdateErrors.CANCELLED
}
