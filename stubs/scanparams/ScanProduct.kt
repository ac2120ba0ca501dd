// Stands in for Stripe card-scan's scan products and the parameters its events carry (stripecardscan is
// not served here): paramsFor(product) names the product and this scanner instance (one id per provider).
package scanparams

import java.util.UUID

enum class ScanProduct {
    CardScan,
}

data class ScanParams(val product: ScanProduct, val instanceId: String)

class ScanParamsProvider {
    private val instanceId = UUID.randomUUID().toString()

    fun paramsFor(product: ScanProduct): ScanParams = ScanParams(product, instanceId)
}
