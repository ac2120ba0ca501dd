/*
 * Supplies a value chosen by a fixed index. The value is an RxJava scheduler, a LooperHandler on
 * the main Looper, an exception object, or a prebuilt event that pairs an action enum with an
 * optional payload. Indices 0 to 28 have explicit cases, and any other index yields the
 * STATUS_SWITCH_MESSAGE_CONFIRM event. The second constructor takes the same arguments as
 * ServiceFactory's constructor and stores only the index.
 */
package app.core2

import android.os.Looper
import java.util.NoSuchElementException
import java.util.function.Supplier
import app.config3.Defaults
import app.events.ConfirmCallEvent
import app.events.DocumentEvent
import app.events.LinkEvent
import app.events.PersonalDetailsEvent
import app.events.PhoneEvent
import app.events.TermsEvent
import app.driver.core.LooperHandler
import app.driver.event.AboutPageEvent
import app.driver.event.AppStateAction
import app.driver.event.ChangeAmountEvent
import app.driver.event.OfferResponseAction
import app.driver.event.OrderCancelAction
import app.driver.event.VehicleAction
import app.driver.event.VehicleEvent
import app.driver.event.TopUpAction
import app.driver.event.LocationEvent
import app.driver.event.StripeEvent
import app.driver.event.ApprovalPromptAction
import app.driver.event.HelpEvent
import controller.ImageSource
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler
import t50.k as NewThreadScheduler

class ValueFactory(private val index: Int) : Supplier<Any?> {
    constructor(components: ServiceLocator, index: Int) : this(index)

    /**
     * Every branch calls a constructor, so each call to get returns a distinct object, even when
     * two results have equal contents.
     */
    override fun get(): Any? = when (index) {
        0 -> SingleScheduler()
        1 -> ComputationScheduler()
        2 -> NewThreadScheduler(Defaults.defaultRetry, 1)
        3 -> LooperHandler(Looper.getMainLooper())
        4 -> TermsEvent(ConfirmCallEvent.CONFIRM_CALL, null)
        5 -> LocationEvent(TopUpAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null)
        6 -> LinkEvent(PersonalDetailsEvent.EXIT, null)
        // Nests a HelpEvent carrying CONFIRM_APPROVAL_REQUIRED as the payload of a CUSTOM
        // PhoneEvent. Cases 26 to 28 and the else branch nest a VehicleEvent inside a CUSTOM
        // StripeEvent in the same way.
        7 -> PhoneEvent(DocumentEvent.CUSTOM, HelpEvent(ApprovalPromptAction.CONFIRM_APPROVAL_REQUIRED, null))
        8 -> AboutPageEvent(VehicleAction.CONFIRM_PHOTO_INSTRUCTIONS, null)
        // Cases 9 and 10 differ only in ImageSource, CAMERA or GALLERY. They are the only
        // AboutPageEvent cases with a non-null payload.
        9 -> AboutPageEvent(VehicleAction.OBTAIN_IMAGE, ImageSource.CAMERA)
        10 -> AboutPageEvent(VehicleAction.OBTAIN_IMAGE, ImageSource.GALLERY)
        11 -> AboutPageEvent(VehicleAction.DELETE_IMAGE, null)
        12 -> AboutPageEvent(VehicleAction.CONFIRM, null)
        13 -> AboutPageEvent(VehicleAction.GOTO_APP_SETTINGS, null)
        // The exception object is returned, not thrown, so any throwing is left to the caller.
        14 -> NoSuchElementException("Url is empty.")
        // Several indices give equal events: 15 and 16 both give EXIT, and 17, 19, 20 and 21 all
        // give DECIDED_NOT_TO_CANCEL_ORDER.
        15 -> ChangeAmountEvent(OrderCancelAction.EXIT, null)
        16 -> ChangeAmountEvent(OrderCancelAction.EXIT, null)
        17 -> ChangeAmountEvent(OrderCancelAction.DECIDED_NOT_TO_CANCEL_ORDER, null)
        18 -> ChangeAmountEvent(OrderCancelAction.CANCEL_ORDER_FROM_WARNING, null)
        19 -> ChangeAmountEvent(OrderCancelAction.DECIDED_NOT_TO_CANCEL_ORDER, null)
        20 -> ChangeAmountEvent(OrderCancelAction.DECIDED_NOT_TO_CANCEL_ORDER, null)
        21 -> ChangeAmountEvent(OrderCancelAction.DECIDED_NOT_TO_CANCEL_ORDER, null)
        // Index 25 repeats this EXIT_WITH_OFFER_DISPOSED_CONFIRM event, and 23 and 24 give the
        // add-card and add-card-cancelled events.
        22 -> StripeEvent(AppStateAction.EXIT_WITH_OFFER_DISPOSED_CONFIRM, null)
        23 -> StripeEvent(AppStateAction.ADD_CREDIT_CARD, null)
        24 -> StripeEvent(AppStateAction.ADD_CREDIT_CARD_CANCELLED, null)
        25 -> StripeEvent(AppStateAction.EXIT_WITH_OFFER_DISPOSED_CONFIRM, null)
        26 -> StripeEvent(AppStateAction.CUSTOM, VehicleEvent(OfferResponseAction.GO_OFFLINE_CONFIRM, null))
        27 -> StripeEvent(AppStateAction.CUSTOM, VehicleEvent(OfferResponseAction.OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE, null))
        28 -> StripeEvent(AppStateAction.CUSTOM, VehicleEvent(OfferResponseAction.STATUS_SWITCH_MESSAGE_DECLINE, null))
        else -> StripeEvent(AppStateAction.CUSTOM, VehicleEvent(OfferResponseAction.STATUS_SWITCH_MESSAGE_CONFIRM, null))
    }
}
