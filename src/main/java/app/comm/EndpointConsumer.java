/*
 * Holds one endpoint and, when given a listener through accept, calls the listener method that
 * kind selects. Kinds 0 to 3 cast the argument to ConnectionListener. Kinds 4 to 9 and any other
 * value cast it to ConnectionListenerAdapter, so passing the other listener type fails with
 * ClassCastException.
 */
package app.comm;

import java.util.function.Consumer;

import app.endpoint.ResultProvider;

public final class EndpointConsumer implements Consumer {
    /**
     * For ConnectionListener: 0 stopped, 1 failed, 2 attempt, 3 verified. For
     * ConnectionListenerAdapter: 4 failed, 5 connected, 6 attempt, 7 lost, 8 handshake failed, 9
     * verified, and any other value stopped.
     */
    public final int kind;
    public final ResultProvider endpoint;

    public EndpointConsumer(ResultProvider resultProvider, int kind) {
        this.kind = kind;
        this.endpoint = resultProvider;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ResultProvider endpoint = this.endpoint;
                ((ConnectionListener) obj).onStopped(endpoint);
                return;
            case 1:
                ResultProvider endpoint2 = this.endpoint;
                ((ConnectionListener) obj).onConnectionFailed(endpoint2);
                return;
            case 2:
                ResultProvider endpoint3 = this.endpoint;
                ((ConnectionListener) obj).onConnectionAttempt(endpoint3);
                return;
            case 3:
                ResultProvider endpoint4 = this.endpoint;
                ((ConnectionListener) obj).onVerified(endpoint4);
                return;
            case 4:
                ResultProvider endpoint5 = this.endpoint;
                ((ConnectionListenerAdapter) obj).onConnectionFailed(endpoint5);
                return;
            case 5:
                // Only kind 5 makes two calls: onConnected and then onStarting, in that order.
                ConnectionListenerAdapter connectionStateTracker = (ConnectionListenerAdapter) obj;
                connectionStateTracker.onConnected(this.endpoint);
                connectionStateTracker.onStarting();
                return;
            case 6:
                ResultProvider endpoint6 = this.endpoint;
                ((ConnectionListenerAdapter) obj).onConnectionAttempt(endpoint6);
                return;
            case 7:
                ResultProvider endpoint7 = this.endpoint;
                ((ConnectionListenerAdapter) obj).onConnectionLost(endpoint7);
                return;
            case 8:
                ResultProvider endpoint8 = this.endpoint;
                ((ConnectionListenerAdapter) obj).onHandshakeFailed(endpoint8);
                return;
            case 9:
                ResultProvider endpoint9 = this.endpoint;
                ((ConnectionListenerAdapter) obj).onVerified(endpoint9);
                return;
            default:
                ResultProvider endpoint10 = this.endpoint;
                ((ConnectionListenerAdapter) obj).onStopped(endpoint10);
                return;
        }
    }
}
