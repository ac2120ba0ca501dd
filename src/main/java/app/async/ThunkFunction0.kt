/*
 * Turns one BubbleManager into many zero-argument suppliers for formatters, the clock,
 * localization, a request builder and the bubble dismiss actions, each resolved fresh on every
 * invoke.
 */
package app.async

import app.analytics.BaseOrderAnalytics
import app.analytics.OrderTypeTagger
import app.driver.core.AndroidSoundManager as ListAdapterBase

/**
 * Each invocation resolves one fixed action or dependency from owner, chosen by index; any index
 * outside 0 to 13 yields the texts (SessionInfo).
 */
class ThunkFunction0(@JvmField val owner: BubbleManager, @JvmField val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val b = owner
        return when (index) {
            0 -> b.processor.component.appContext().durationFormatter()
            1 -> b.processor.component.appContext().plurals()
            2 -> b.processor.clock
            3 -> ListAdapterBase.getInstance(b.context)
            // The dismiss event is logged only when an offer is shown; the booking state is
            // stopped either way.
            4 -> b.run {
                currentOffer?.let { BaseOrderAnalytics.logEvent("Bubble_DismissOrder", OrderTypeTagger(it, 2)) }
                bookingState().stop()
                Unit
            }
            // The booking state stops before the optional coordinator runs; a null coordinator
            // only skips the call.
            5 -> b.run { bookingState().stop(); panelCoordinator?.invoke(); Unit }
            6 -> b.run { bookingState().stop(); bubbleCoordinator?.invoke(); Unit }
            7 -> b.run { bookingState().stop(); mapCoordinator?.invoke(); Unit }
            8 -> app.dispatch7.RequestBuilder(b.processor.component.appContext())
            9 -> b.processor.component.appContext().dateFormats()
            10 -> b.processor.component.appContext().numberFormats()
            11 -> b.processor.component.appContext().moneyFormatter()
            // Indices 12, 13 and every other value all return the same localization component.
            12 -> b.processor.component.localization()
            13 -> b.processor.component.localization()
            else -> b.processor.component.localization()
        }
    }
}
