package audio.session;

import binding.Block;
import app.binding4.ControlBinder;
import binding.DispatcherStatus;
import app.binding4.Registrar;

import app.connection.AbstractSessionHandler;

/**
 * The constructor passes only the holder. Every field stays null until assigned from outside.
 */
public final class SessionState extends AbstractSessionHandler {

    public ControlBinder engine;
    public DispatcherStatus mainFilter;
    public DispatcherStatus gainFilter;
    public DispatcherStatus auxFilter;
    public DispatcherStatus inputFilter;
    public Block outputPort;
    public Block monitorPort;
    public Block auxPort;

    public SessionState(Registrar holder) {
        super(holder);
    }

}
