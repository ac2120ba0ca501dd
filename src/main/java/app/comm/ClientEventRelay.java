package app.comm;

import app.endpoint.ResultProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connection manager's event sink: hands each event on to every listener attached to it, in
 * the order they were attached. Listeners may attach or detach while an event is being relayed.
 */
public final class ClientEventRelay implements ConnectionListener {
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(ConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    /**
     * The manager connected: each listener hears it, and an adapter then hears the connection
     * starting, as EndpointConsumer 5 tells it (the no-connection bar goes, the status is CONNECTED).
     */
    @Override
    public void onConnected(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onConnected(endpoint);
            if (listener instanceof ConnectionListenerAdapter) {
                ((ConnectionListenerAdapter) listener).onStarting();
            }
        }
    }

    @Override
    public void onConnectionAttempt(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onConnectionAttempt(endpoint);
        }
    }

    @Override
    public void onConnectionFailed(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onConnectionFailed(endpoint);
        }
    }

    @Override
    public void onConnectionLost(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onConnectionLost(endpoint);
        }
    }

    @Override
    public void onHandshakeFailed(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onHandshakeFailed(endpoint);
        }
    }

    @Override
    public void onReset() {
        for (ConnectionListener listener : listeners) {
            listener.onReset();
        }
    }

    @Override
    public void onStopped(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onStopped(endpoint);
        }
    }

    /**
     * The connection is up (again): told to the listeners that follow the connection's own steps
     * (ConnectionListenerAdapter, as EndpointConsumer 5 tells them after onConnected).
     */
    public void onStarting() {
        for (ConnectionListener listener : listeners) {
            if (listener instanceof ConnectionListenerAdapter) {
                ((ConnectionListenerAdapter) listener).onStarting();
            }
        }
    }

    @Override
    public void onSuspended() {
        for (ConnectionListener listener : listeners) {
            listener.onSuspended();
        }
    }

    @Override
    public void onTimeOffset(long delay) {
        for (ConnectionListener listener : listeners) {
            listener.onTimeOffset(delay);
        }
    }

    @Override
    public void onVerified(ResultProvider endpoint) {
        for (ConnectionListener listener : listeners) {
            listener.onVerified(endpoint);
        }
    }
}
