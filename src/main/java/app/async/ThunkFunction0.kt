package app.async

import app.analytics.BaseOrderAnalytics
import app.analytics.OrderTypeTagger
import app.driver.core.AndroidSoundManager as ListAdapterBase

/**
 * Each invocation resolves one fixed action or dependency from owner, chosen by index; any index
 * outside 0 to 13 yields the currency formatter.
 */
class ThunkFunction0(@JvmField val owner: BubbleManager, @JvmField val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val b = owner
        return when (index) {
            0 -> b.processor.localization.stringProvider
            1 -> b.processor.localization.pluralRules
            2 -> b.processor.session.config
            3 -> ListAdapterBase.getInstance(b.context)
            // Logs the dismissal only when an offer is current, then dismisses; the result is Unit
            // rather than a value.
            4 -> b.run {
                currentOffer?.let { BaseOrderAnalytics.logEvent("Bubble_DismissOrder", OrderTypeTagger(it, 2)) }
                bookingState().stop()
                Unit
            }
            // Cases 5 to 7 always dismiss before invoking the coordinator, which is skipped when
            // null.
            5 -> b.run { bookingState().stop(); panelCoordinator?.invoke(); Unit }
            6 -> b.run { bookingState().stop(); bubbleCoordinator?.invoke(); Unit }
            7 -> b.run { bookingState().stop(); mapCoordinator?.invoke(); Unit }
            8 -> b.processor.services.provider.get()
            9 -> b.processor.localization.timeFormatter
            10 -> b.processor.localization.durationFormatter
            11 -> b.processor.localization.numberFormatter
            12 -> b.processor.localization.dateFormatter
            13 -> b.processor.localization.distanceFormatter
            else -> b.processor.localization.currencyFormatter
        }
    }
}
