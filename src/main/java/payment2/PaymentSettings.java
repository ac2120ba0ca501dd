package payment2;

import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.binding4.ValueBinder;

import app.connection.ExtendedSessionHandler;

/**
 * Session handler that holds the card binders; the fields start null and are set by whoever uses
 * this handler.
 */
public final class PaymentSettings extends ExtendedSessionHandler {

    public ValueBinder cardToken;
    public TitleBinder cardKey;
    public ValueBinder fallbackKey;

    public PaymentSettings(Registrar registrar) {
        super(registrar);
    }
}
