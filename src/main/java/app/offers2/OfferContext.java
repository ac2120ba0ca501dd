/*
 * Holds five binders in public mutable fields; the constructor only passes the Registrar to
 * ExtendedSessionHandler, so each binder stays null until it is assigned.
 */
package app.offers2;

import app.binding4.ButtonBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.ListSectionBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class OfferContext extends ExtendedSessionHandler {

    public TitleBinder title;
    public IntegerBinder addressField;
    public SimpleBinder mapButton;
    public ButtonBinder actionButton;
    public ListSectionBinder hints;

    public OfferContext(final Registrar registrar) { super(registrar); }

}
