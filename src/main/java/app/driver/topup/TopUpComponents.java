/*
 * Holds the binders of the top-up method screen on top of AbstractSessionHandler, which receives
 * the Registrar. None of the binder fields is assigned in this class.
 */
package app.driver.topup;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;

import app.connection.AbstractSessionHandler;

public final class TopUpComponents extends AbstractSessionHandler {
    public SimpleBinder methodBinder;
    public ListSectionBinder topUpBinder;
    public SimpleBinder rootBinder;

    public TopUpComponents(Registrar registrar) {
        super(registrar);
    }
}
