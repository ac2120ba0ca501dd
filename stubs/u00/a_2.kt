// Stands in for Stripe's DefaultFraudDetectionDataRepository under its machine name u00.a_2 (the SDK is not served);
// its getLatest body is app.coroutines.DispatchSuspendLambda kind 16. a = the data store (app.binding.TaggedHelper
// tag 20: work context and lazy preferences; left out of the build, so untyped here), b = the request factory,
// c = the network client the request goes out on, d = the error reporter, g = the latest data.
package u00

import kotlin.coroutines.Continuation

class a_2(
    @JvmField val a: Any,
    @JvmField val b: RequestFactory,
    @JvmField val c: FraudDetectionApi,
    @JvmField val d: reporting.ErrorReporter,
) {
    @JvmField
    var g: fraud.StoredFraudData? = null

    /** FraudDetectionDataRequestFactory: e(previous) = the request for new data, carrying the previous data's ids. */
    fun interface RequestFactory {
        fun e(previous: fraud.StoredFraudData?): Any
    }

    /** The network client: q(request, continuation) = executeRequest, the answer as a z00.z_2. */
    fun interface FraudDetectionApi {
        fun q(request: Any, continuation: Continuation<*>): Any?
    }
}
