package ew

import app.ui.events.OrderScreenAction

/**
 * The order screen's view model under a machine name (ew.l0_2), as app.ui.base.ThemeColors tag 8 (its
 * linked customer's charge-result consumer) reads it: [x1] the linked order's state (its ordinals 1 and 2
 * are the states in which a charged linked customer is reported), [w1] the linked order, [f1] the
 * cancellation fee policy (app.payment2.PaymentRequestBuilder: isCancellable(status, withFee)), [B1] the pending linked action (cleared when the status update fails), m(action)
 * / n(action, value) post a screen action without / with its value. Written as the members its one reader
 * uses; nothing builds one yet.
 */
interface l0_2 {
    val x1: Enum<*>

    val w1: LinkedOrderHolder

    val f1: app.payment2.PaymentRequestBuilder

    var B1: Any?

    fun m(action: OrderScreenAction)

    fun n(action: OrderScreenAction, value: Any?)
}

/**
 * The order screen's linked order, as ThemeColors tag 8 reads it: I() its customer (null when it has
 * none), t() what the screen does for a charged linked order without a customer, Q() the order's status
 * the fee policy is asked about (isCancellable holds only while it is the one the cancellation began at).
 */
interface LinkedOrderHolder {
    fun I(): sn.i1_2?

    fun t()

    fun Q(): app.api.OrderStage
}
