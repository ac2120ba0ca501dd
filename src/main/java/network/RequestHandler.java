/*
 * Contract both handlers share: turn a NetworkRequest2 into a FlowBuilder.
 */
package network;

import app.network.config.NetworkRequest2;
import flow.FlowBuilder;

public interface RequestHandler {

    FlowBuilder execute(NetworkRequest2 request);
}
