/*
 * A session handler built from a Registrar that carries three public binder fields: title,
 * subtitle and action. The constructor leaves all three null.
 */
package app.state2;

import app.binding4.Binder2;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.TimeLineBinder;

import app.connection.AbstractSessionHandler;

public final class ScreenState
        extends AbstractSessionHandler
{
    public TimeLineBinder titleView;
    public Binder2 subtitleView;
    public MenuBinder actionView;
    
    public ScreenState(Registrar registrar)
    {
        super(registrar);
    }
}
