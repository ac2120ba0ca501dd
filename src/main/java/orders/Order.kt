package orders

/** An order as rx.RuleApplier kind 14 reads it: its status (an apimodel.OrderStatus). */
interface Order {
    val status: Any?
}
