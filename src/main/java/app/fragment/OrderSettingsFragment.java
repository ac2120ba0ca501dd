/*
 * Order settings screen handler holding header, list and footer binders; its constructor only
 * passes the Registrar to ExtendedSessionHandler.
 */
package app.fragment;

import app.binding4.DataBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class OrderSettingsFragment
        extends ExtendedSessionHandler
{
    public TitleBinder headerModel;
    public DataBinder listModel;
    public SimpleBinder footerModel;
    public OrderSettingsFragment(Registrar r) {
        super(r);
    }
}
