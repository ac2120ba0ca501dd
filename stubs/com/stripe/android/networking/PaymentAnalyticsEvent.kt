// Stands in for the Stripe SDK's PaymentAnalyticsEvent (payments-core is not served): the events
// work.scheduling.BaseDialog kind 5 fires, with the SDK's event codes.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val code: String) {
    CardMetadataPublishableKeyAvailable("card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("card_metadata_pk_unavailable"),
}
