/*
 * Request handler that answers execute like DirectRequestHandler, but with TaskDispatcher selector
 * 3 and itself as the handler passed along; RequestLogger reads its log field to report responses
 * and errors.
 */
package network;

import app.dispatch2.TaskDispatcher;
import app.network.config.NetworkRequest2;
import app.util.FlowUtils;
import app.websocket.SocketConnector;
import app.logging.Logger2;
import flow.FlowBuilder;
import sources.FlowSource;

public final class LoggingRequestHandler implements RequestHandler {

    public final Logger2 log = Logger2.getLogger(LoggingRequestHandler.class);

    public final SocketConnector settings;

    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public long lastTime = 0;

    public LoggingRequestHandler(SocketConnector settings) {
        this.settings = settings;
    }

    @Override
    public FlowBuilder execute(NetworkRequest2 request) {
        return FlowUtils.assemble(
                new FlowSource(new TaskDispatcher(3, this, request), 0));
    }
}
