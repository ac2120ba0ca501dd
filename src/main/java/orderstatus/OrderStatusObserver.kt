package orderstatus

/** What rx.RuleApplier kind 14 is built over: the presenter that acts on an order item once its call is OK. */
interface OrderStatusObserver {
    val presenter: orderlist.OrderActionHost
}
