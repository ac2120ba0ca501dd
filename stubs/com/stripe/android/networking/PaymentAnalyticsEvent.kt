// Stands in for the Stripe Android SDK's PaymentAnalyticsEvent (not served): the two card-metadata
// events work.scheduling.BaseDialog kind 5 fires, with the SDK's event names.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(@JvmField val eventName: String) {
    CardMetadataPublishableKeyAvailable("card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("card_metadata_pk_unavailable")
}
