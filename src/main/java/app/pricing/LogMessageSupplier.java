/*
 * Builds a log message only when one is requested, choosing the template by kind. Kind 0 reports a
 * coupon whose discount cap currency differs from the order's currency. Kind 1 names an emitted
 * event and a controller, and any other kind names an emitted event and a connection manager. arg1
 * and arg2 are cast for the chosen kind, so their types must match it.
 */
package app.pricing;

import event.Event;
import app.log.FormattedMessage;
import app.log.MessageSupplier;
import app.api.BaseCoupon;
import app.model3.CurrencyCode;
import app.core4.ListMerger;
import controller.BaseController;
import app.connection.BaseConnectionManager;

public final class LogMessageSupplier implements MessageSupplier {

    public final Object arg1;

    public final Object arg2;

    public final int kind;

    public LogMessageSupplier(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public FormattedMessage createMessage() {
        switch (kind) {
            case 0:
                return new FormattedMessage("Coupon {} cap currency {} differs from order currency {}", new Object[]{((BaseCoupon) arg1).couponId, ((BaseCoupon) arg1).discountLimit.currency, ((CurrencyCode) arg2)});
            case 1:
                // The second placeholder receives null, which the template prints in place of a
                // suffix.
                return new FormattedMessage("Emit action: {}{}\n{}", new Object[]{((Event) arg2).getClass().getSimpleName(), null, ((BaseController) arg1).getName2()});
            default: {
                BaseConnectionManager manager = (BaseConnectionManager) arg1;
                String intentName = ((Event) arg2).getClass().getSimpleName();
                String managerName = manager.getClass().getSimpleName();
                // When ListMerger.isBlank reports the manager's simple class name as blank, that
                // blank name is printed; otherwise manager.toString() is used.
                return new FormattedMessage("Emit intent: {}{}\n{}", new Object[]{intentName, "", !ListMerger.isBlank(managerName) ? manager.toString() : managerName});
            }
        }
    }
}
