/*
 * Holds eight public binders for one screen. Nothing here assigns them, so they stay null until
 * outside code sets them. The Registrar goes straight to AbstractSessionHandler.
 */
package audio.session;

import app.binding4.SimpleBinder;
import app.binding4.ControlBinder;
import app.binding4.TitleBinder;
import app.binding4.Registrar;

import app.connection.AbstractSessionHandler;

public final class SessionState extends AbstractSessionHandler {

    public ControlBinder engine;
    public TitleBinder mainFilter;
    public TitleBinder gainFilter;
    public TitleBinder auxFilter;
    public TitleBinder inputFilter;
    public SimpleBinder outputPort;
    public SimpleBinder monitorPort;
    public SimpleBinder auxPort;

    public SessionState(Registrar holder) {
        super(holder);
    }

}
