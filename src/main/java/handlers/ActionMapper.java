package handlers;

import java.util.function.Supplier;

import app.driver.event.ContactAction;
import app.driver.event.ContactEvent;

/**
 * The order details screen's dialog buttons (orderdetails.OrderDetailsPresenter): each kind is the
 * event its button reports, as app.core2.ValueFactory 15-21 are for booking.OrderPresenter's same
 * dialogs: 25 (the stage-change notice's OK) and 28 (the cancellation error's OK) leave the
 * screen (EXIT), 26 (the fee dialog's back) and 27 (the reason choice's back) keep the order
 * (DECIDED_NOT_TO_CANCEL_ORDER), 29 cancels anyway after the many-cancellations warning
 * (CANCEL_ORDER_FROM_WARNING).
 */
public final class ActionMapper implements Supplier<Object> {
    public final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 25:
            case 28:
                return new ContactEvent(ContactAction.EXIT, null);
            case 26:
            case 27:
                return new ContactEvent(ContactAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
            case 29:
                return new ContactEvent(ContactAction.CANCEL_ORDER_FROM_WARNING, null);
            default:
                throw new IllegalStateException("ActionMapper kind " + kind);
        }
    }
}
