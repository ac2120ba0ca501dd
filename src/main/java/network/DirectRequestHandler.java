/*
 * Request handler that keeps a LoggingRequestHandler as its delegate and answers execute by
 * assembling a FlowBuilder from a FlowSource over a TaskDispatcher built with selector 2, this
 * handler and the request.
 */
package network;

import app.dispatch2.TaskDispatcher;
import app.network.config.NetworkRequest2;
import app.util.FlowUtils;
import flow.FlowBuilder;
import sources.FlowSource;

public final class DirectRequestHandler implements RequestHandler {

    public final LoggingRequestHandler delegate;

    public DirectRequestHandler(LoggingRequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public FlowBuilder execute(NetworkRequest2 request) {
        return FlowUtils.assemble(
                new FlowSource(new TaskDispatcher(2, this, request), 0));
    }
}
