// Stands in for Stripe's FraudDetectionData (the SDK is not served): the stored fraud detection ids with the
// time they were stored (androidx.lifecycle.LifecycleCoroutineBlock kind 10 reads them back from the
// "key_fraud_detection_data" preference).
package fraud

class StoredFraudData(
    @JvmField val timestamp: Long,
    @JvmField val guid: String,
    @JvmField val muid: String,
    @JvmField val sid: String
)
