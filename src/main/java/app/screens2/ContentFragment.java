/*
 * Passes a Registrar up to ExtendedSessionHandler and holds a settable TimeLineBinder presenter.
 */
package app.screens2;

import app.binding4.Registrar;
import app.binding4.TimeLineBinder;

import app.connection.ExtendedSessionHandler;

public final class ContentFragment extends ExtendedSessionHandler {

    public TimeLineBinder presenter;


    public ContentFragment(Registrar agent) {
        super(agent);
    }



}
