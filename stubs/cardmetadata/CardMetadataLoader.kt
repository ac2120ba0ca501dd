// Stands in for the Stripe Android SDK's DefaultCardAccountRangeRepositoryFactory under a renamed name
// (package `cardmetadata`; the SDK is not served): work.scheduling.BaseDialog kind 5 is its create(),
// reading appContext, logger and productUsage, and firing the publishable-key events (fireEvent) through
// the analytics executor with the factory's request parameters.
package cardmetadata

import android.content.Context
import api.ApiLogger
import api.ApiRequestFactory
import com.stripe.android.networking.PaymentAnalyticsEvent
import requests.RequestSettings

class CardMetadataLoader(
    @JvmField val appContext: Context,
    @JvmField val productUsage: Set<String>,
    @JvmField val logger: ApiLogger
) {
    private val analyticsExecutor = RequestSettings()

    fun fireEvent(event: PaymentAnalyticsEvent, publishableKey: String) {
        analyticsExecutor.executeAsync(
            ApiRequestFactory(appContext, publishableKey, productUsage).createParams(event.eventName)
        )
    }
}
