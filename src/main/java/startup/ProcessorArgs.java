package startup;

import java.util.ArrayList;

/**
 * What a RideProcessor is built with: the socket opener its server connection dials through (an
 * app.websocket.SocketProvider), the app's component (appcomponent.AppComponent), the transport,
 * and the start listeners (plugins.StartListener) it runs in start(), before it observes
 * authorization; null for none.
 * RideProcessor casts each one to the type it reads.
 */
public final class ProcessorArgs {
    public final Object connection;
    public final Object component;
    public final Object transport;
    public final ArrayList startListeners;

    public ProcessorArgs(Object connection, Object component, Object transport, ArrayList startListeners) {
        this.connection = connection;
        this.component = component;
        this.transport = transport;
        this.startListeners = startListeners;
    }
}
