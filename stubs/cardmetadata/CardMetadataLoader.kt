// Stands in for the Stripe SDK's DefaultCardAccountRangeRepositoryFactory under a renamed name
// (cardmetadata.CardMetadataLoader; payments-core is not served): its application context, product usage tokens and
// logger, which work.scheduling.BaseDialog kind 5 (its create()) reads; fireEvent(event, publishableKey) =
// fireAnalyticsEvent: the SDK's analytics service is not served, so the event is written to the logger (as
// z00.j_2, the analytics request executor stand-in, does with its requests).
package cardmetadata

import android.content.Context
import com.stripe.android.networking.PaymentAnalyticsEvent

class CardMetadataLoader(
    @JvmField val appContext: Context,
    @JvmField val productUsage: Set<String>,
    @JvmField val logger: api.ApiLogger,
) {
    fun fireEvent(event: PaymentAnalyticsEvent, publishableKey: String) {
        logger.info("Analytics event ${event.code} (publishable key $publishableKey, product usage $productUsage)")
    }
}
