// Stands in for Stripe's FraudDetectionData (the SDK is not served): the stored fraud detection ids with the
// time they were stored (androidx.lifecycle.LifecycleCoroutineBlock kind 10 reads them back from the
// "key_fraud_detection_data" preference; app.coroutines.DispatchSuspendLambda kind 16 reads it as u00.b_2).
package fraud

class StoredFraudData(
    @JvmField val timestamp: Long,
    @JvmField val guid: String,
    @JvmField val muid: String,
    @JvmField val sid: String
) {
    companion object {
        /** How long stored data is used before it is asked for again: 30 min, as the SDK's FraudDetectionData (e, its machine name). */
        @JvmField
        val e: Long = 30L * 60L * 1000L
    }
}
