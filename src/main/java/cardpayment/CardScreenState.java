/*
 * Screen binder for the card payment presenter; it adds nothing to ExtendedSessionHandler.
 */
package cardpayment;

import app.binding4.Registrar;

import app.connection.ExtendedSessionHandler;

public final class CardScreenState extends ExtendedSessionHandler {

    public CardScreenState(Registrar registrar) {
        super(registrar);
    }
}
