/*
 * A session handler with four binder slots, which start null because the constructor only passes
 * the registrar to the superclass.
 */
package app.tasks2;

import app.binding4.DataBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class PanelView extends ExtendedSessionHandler {

    public SimpleBinder simpleBinder;
    public DataBinder dataBinder;

    public TitleBinder titleBinder;
    public TitleBinder subtitleBinder;

    public PanelView(Registrar registrar) {
        super(registrar);
    }
}
