package gateway;

import subjects.Dispatcher;

/**
 * The server connection's gateway as TaximeterControl reads it: {@code core.transport.dispatcher}
 * is the dispatcher of the messages the connection receives, which the taximeter filters
 * (mapping.FlowMapper kind 3) for the running order's taximeter updates to redraw the fare.
 */
public final class Gateway {
    public final Core core;

    public Gateway(Core core) {
        this.core = core;
    }

    /** The gateway's core: the transport it receives on. */
    public static final class Core {
        public final Transport transport;

        public Core(Transport transport) {
            this.transport = transport;
        }
    }

    /** The transport: {@code dispatcher} publishes each message received from the server. */
    public static final class Transport {
        public final Dispatcher dispatcher;

        public Transport(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
