// Stands in for Stripe's CollectBankAccountViewModel under its machine name (d20.i_2; the Stripe Android SDK
// is not served): the view model of the bank-account collection screen. a9.SuspendBlock kinds 10/11 hand it
// the Financial Connections sheet's results (through a9.c_2 kinds 3/4 for a linked account); it finishes with
// a c20.j_2 result, published on [result] for its screen. b = its arguments (b.a(): attachToIntent), h = its
// logger (app.lambdas.TaggedLambda kind 5 logs a payment method that does not parse). Stripe's API calls
// (retrieve the intent by client secret, attach a linked session to it) are not served: the screen supplies
// them as [intents].
package d20

import androidx.lifecycle.ViewModel
import c20.j_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

open class i_2(
    @JvmField val b: Args,
    @JvmField val h: Logger,
    private val intents: Intents
) : ViewModel() {

    class Args(@JvmField val clientSecret: String, private val attachToIntent: Boolean) {
        fun a(): Boolean = attachToIntent
    }

    fun interface Logger {
        fun b(message: String, error: Throwable?)
    }

    /** Stripe's intent calls: the intent of a client secret, and attaching a linked session to it. */
    interface Intents {
        fun retrieve(clientSecret: String): Any?
        fun attach(clientSecret: String, session: Any?): Any?
    }

    /** The result the screen finishes with; null until one is set. */
    @JvmField val result = MutableStateFlow<j_2?>(null)

    /** finishWithResult: publishes [value] for the screen. */
    @Suppress("UNUSED_PARAMETER")
    fun g(value: Any?, completion: Continuation<*>?): Any? {
        result.value = value as j_2
        return Unit
    }

    /** finishWithError: finishes with the failure. */
    fun f(error: Throwable, completion: Continuation<*>?): Any? = g(j_2.Failed(error), completion)

    /** The intent retrieved and mapped to the response by [toResponse], then finished with; a failure finishes with the error. */
    fun finishWithIntent(toResponse: (Any?) -> Any?, completion: Continuation<*>?): Any? {
        val response = try {
            toResponse(intents.retrieve(b.clientSecret)) as c20.i_2
        } catch (e: Exception) {
            return f(e, completion)
        }
        return g(j_2.Completed(response), completion)
    }

    /** attachSessionToIntent: the linked session attached to the intent, then finished with both. */
    fun attachSession(session: Any?, completion: Continuation<*>?): Any? {
        val intent = try {
            intents.attach(b.clientSecret, session)
        } catch (e: Exception) {
            return f(e, completion)
        }
        return g(j_2.Completed(c20.i_2(intent, session, null)), completion)
    }
}
