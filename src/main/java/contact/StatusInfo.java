package contact;

import app.api.PaymentMethod;
import app.model3.Money;

/**
 * The payload of StatusEvent.SHOW_STATUS: how the operation was paid, its amount and the message
 * shown with it (StatusScreenController's mode 0 keeps it from its constructor).
 */
public final class StatusInfo {
    public final PaymentMethod method;
    public final Money amount;
    public final String message;

    public StatusInfo(PaymentMethod method, Money amount, String message) {
        this.method = method;
        this.amount = amount;
        this.message = message;
    }
}
