package app.ride.processor;

import app.analytics.Analytics;
import app.driver.router.DriverServiceActor;
import app.handlers.BaseSessionHandler;
import app.logging.Logger2;
import app.model3.Envelope;
import app.model3.ResponseEntry;
import app.session2.SessionManager2;
import app.websocket.SocketConnection;

import java.util.Collections;
import java.util.List;

import message.Message2;

import services.ServiceObserver;
import services.ServiceRegistry;

/**
 * The processor's side of its server connection (RideProcessor sets it as the connection pool's
 * handler before the client starts; each dial's socket side tells it): while a socket is connected,
 * the processor's two sessions, the driver's session and the sign-in session (the processor's
 * authManager), are attached to it, and what the server sends reaches them; the service registry's
 * observers hear of each connect. {@link #state} is the processor that plugins attach to.
 */
public final class ConnectionHandler {
    public final RideProcessor state;
    public final DriverServiceActor session;
    public final ServiceRegistry serviceRegistry;
    public final Analytics analytics;
    public final Logger2 logger = Logger2.forClass(ConnectionHandler.class);

    public ConnectionHandler(RideProcessor state, DriverServiceActor session, ServiceRegistry serviceRegistry, Analytics analytics) {
        this.state = state;
        this.session = session;
        this.serviceRegistry = serviceRegistry;
        this.analytics = analytics;
    }

    /** The sessions on the connection: the driver's session first, then the sign-in session. */
    private BaseSessionHandler[] sessions() {
        SessionManager2 authManager = state.authManager;
        return authManager == null ? new BaseSessionHandler[]{session} : new BaseSessionHandler[]{session, authManager};
    }

    /** The socket is connected: the sessions write on it from now on, the registry's observers hear of it. */
    public void onConnected(SocketConnection connection) {
        logger.info("Connected: " + connection);
        for (BaseSessionHandler handler : sessions()) {
            handler.attach(connection);
        }
        ServiceRegistry registry = serviceRegistry;
        registry.connected = true;
        for (ServiceObserver observer : (Iterable<ServiceObserver>) registry.observers) {
            observer.onConnected();
        }
    }

    /** The socket is gone: the sessions queue what they send until the next connect. */
    public void onDisconnected(SocketConnection connection) {
        logger.info("Disconnected: " + connection);
        serviceRegistry.connected = false;
        // Suspended until dialled again (RideStatusTracker offers a reconnect 5 s later).
        state.getRouter().post(state.connectionEvents::onSuspended);
        for (BaseSessionHandler handler : sessions()) {
            handler.detach();
        }
    }

    /**
     * An envelope from the server: a response goes to the session whose request it answers, every
     * other message to each session.
     */
    public void onEnvelope(Envelope envelope) {
        List<Message2> messages = envelope.messages;
        for (Message2 message : messages == null ? Collections.<Message2>emptyList() : messages) {
            BaseSessionHandler[] handlers = sessions();
            if (message instanceof ResponseEntry) {
                long resultId = ((ResponseEntry) message).resultId;
                BaseSessionHandler target = null;
                for (BaseSessionHandler handler : handlers) {
                    if (handler.awaits(resultId)) {
                        target = handler;
                        break;
                    }
                }
                if (target == null) {
                    logger.warn("Response " + resultId + " matches no request.");
                } else {
                    target.receive(message);
                }
            } else {
                for (BaseSessionHandler handler : handlers) {
                    handler.receive(message);
                }
            }
        }
    }
}
