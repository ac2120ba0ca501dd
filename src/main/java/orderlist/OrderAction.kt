package orderlist

import io.reactivex.rxjava3.functions.Action
import orderitems.OrderListItem

/**
 * rx.RuleApplier kind 14's completable action over an order item: mode 1 for an accepted (or
 * accepted, pending) order, mode 2 for any other; running it hands the item and mode to the
 * presenter.
 */
class OrderAction(
    @JvmField val presenter: OrderActionHost,
    @JvmField val item: OrderListItem,
    @JvmField val mode: Int
) : Action {
    override fun run() {
        presenter.onOrderAction(item, mode)
    }
}
