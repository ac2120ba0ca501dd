// Stands in for kotlin.Result.Failure under its machine name j60.t_2 (internal in kotlin-stdlib): what
// messaging.ParcelWriter.createFailure makes; app.coroutines.DispatchSuspendLambda kind 16 tests a raw result
// against it (Result.getOrNull inlined).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j60

typealias t_2 = kotlin.Result.Failure
