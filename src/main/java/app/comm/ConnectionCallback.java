/*
 * Runs as the handler that ConnectionDispatcher posts for a connected, handshake-failed or lost
 * endpoint. It updates ClientConnectionManager state first and then calls the matching method of
 * the ConnectionListener passed to accept. Kind 0 remembers the endpoint and clears all backoff
 * state; the failure kinds record an attempt, which backs off that endpoint and may redial.
 */
package app.comm;

import java.util.function.Consumer;

import app.logging.Logger2;
import app.endpoint.ResultProvider;
import json.JsonObject;
import app.factory2.PreferenceStore;

public final class ConnectionCallback implements Consumer {
    /**
     * 0 means success, 1 a handshake failure, and any other value a lost connection.
     * ConnectionDispatcher passes 0, 1 and 2.
     */
    public final int kind;
    public final ConnectionDispatcher owner;
    public final ResultProvider endpoint;

    public ConnectionCallback(ConnectionDispatcher connectionDispatcher, ResultProvider resultProvider, int kind) {
        this.kind = kind;
        this.owner = connectionDispatcher;
        this.endpoint = resultProvider;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectionDispatcher connectionDispatcher = this.owner;
                ResultProvider endpoint = this.endpoint;
                ConnectionListener connectionListener = (ConnectionListener) obj;
                ClientConnectionManager clientConnectionManager = (ClientConnectionManager) connectionDispatcher.manager;
                SucceededEndpointStore succeededEndpointStore = clientConnectionManager.succeededStore;
                // This is the same lock getSucceededEndpoint takes, so the pair of owner and
                // loaded changes together for readers.
                synchronized (succeededEndpointStore) {
                    // remember the endpoint that connected successfully
                    try {
                        // If building or storing the JSON throws, the error is logged and the
                        // cached endpoint stays as it was. The endpoint states below are still
                        // cleared.
                        JsonObject host = com.bumptech.glide.c_2.w(endpoint);
                        ((PreferenceStore) succeededEndpointStore.value).putString("succeededServerEndpoint", host.toString());
                        succeededEndpointStore.owner = endpoint;
                        succeededEndpointStore.loaded = true;
                    } catch (Exception e) {
                        ((Logger2) succeededEndpointStore.key).error(e);
                    }
                }
                // Clearing every state drops all backoff and cooldown, so after a later loss each
                // endpoint starts again at the first delay.
                clientConnectionManager.endpointStates.clear();
                connectionListener.onConnected(endpoint);
                return;
            case 1:
                ConnectionDispatcher connectionDispatcher2 = this.owner;
                ResultProvider endpoint2 = this.endpoint;
                ConnectionListener connectionListener2 = (ConnectionListener) obj;
                // The attempt is recorded, which can start a new dial, before the listener hears
                // of the failure.
                ClientConnectionManager.recordDialAttempt((ClientConnectionManager) connectionDispatcher2.manager, endpoint2);
                connectionListener2.onHandshakeFailed(endpoint2);
                return;
            default:
                ConnectionDispatcher connectionDispatcher3 = this.owner;
                ResultProvider endpoint3 = this.endpoint;
                ConnectionListener connectionListener3 = (ConnectionListener) obj;
                ClientConnectionManager.recordDialAttempt((ClientConnectionManager) connectionDispatcher3.manager, endpoint3);
                connectionListener3.onConnectionLost(endpoint3);
                return;
        }
    }
}
