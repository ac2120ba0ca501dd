/*
 * Supplies a cancel-order fee confirmation event that carries a fixed Money amount, choosing the
 * event class by kind; OrderPresenter hands it, with kind 0, to the notification builder when a
 * fee has to be confirmed.
 */
package app.booking;

import java.util.function.Supplier;

import app.driver.event.AmountEvent;
import app.driver.event.ChangeAmountEvent;
import app.driver.event.ContactAction;
import app.driver.event.OrderCancelAction;
import app.model3.Money;

public final class ActionSupplier implements Supplier {
    public final int kind;
    public final Money money;

    public ActionSupplier(int kind, Money money) {
        this.kind = kind;
        this.money = money;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ChangeAmountEvent(
                        OrderCancelAction.CANCEL_ORDER_CONFIRM_FEE,
                        this.money);
            // Any kind other than 0 yields an AmountEvent tagged with the ContactAction constant
            // instead.
            default:
                return new AmountEvent(ContactAction.CANCEL_ORDER_CONFIRM_FEE,
                        this.money);
        }
    }
}
