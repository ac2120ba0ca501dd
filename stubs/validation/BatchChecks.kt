// Stands in for the Facebook SDK's Validate checks on a request batch (not served) under a renamed name
// (package `validation`): a batch must hold requests, none of them null.
package validation

import sdk.RequestBatch

object BatchChecks {
    @JvmStatic
    fun check(batch: RequestBatch) {
        require(batch.requests.isNotEmpty()) { "Container 'requests' cannot be empty" }
        require(batch.requests.none { it == null }) { "Container 'requests' cannot contain null values" }
    }
}
