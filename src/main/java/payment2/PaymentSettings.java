/*
 * Session handler that only forwards its Registrar to the superclass. Its three public, mutable
 * binder fields are left null by the constructor.
 */
package payment2;

import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.binding4.ListSectionBinder;

import app.connection.ExtendedSessionHandler;

public final class PaymentSettings extends ExtendedSessionHandler {

    public ListSectionBinder cardToken;
    public TitleBinder cardKey;
    public TitleBinder fallbackKey;

    public PaymentSettings(Registrar registrar) {
        super(registrar);
    }
}
