package orderitems

/** An order list row as rx.RuleApplier kind 14 reads it: the order it shows. */
interface OrderListItem {
    val order: orders.Order
}
