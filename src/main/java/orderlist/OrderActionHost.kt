package orderlist

import orderitems.OrderListItem

/** The presenter an [OrderAction] runs on: it acts on the item in the action's mode. */
interface OrderActionHost {
    fun onOrderAction(item: OrderListItem, mode: Int)
}
