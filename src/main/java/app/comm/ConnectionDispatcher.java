/*
 * Implements ConnectionListener by wrapping each event in a Consumer and handing it to the
 * scheduler in a DispatchTask, so events take effect when that task runs. Connected, lost and
 * handshake-failed events go through ConnectionCallback, which also updates
 * ClientConnectionManager. The other endpoint events go through EndpointConsumer, and reset,
 * suspended and time-offset use other consumer types.
 */
package app.comm;

import app.actions2.ActionDispatcher;
import app.driver.orders.ActionConsumer;
import app.endpoint.ResultProvider;
import app.pricing.AmountConsumer;
import app.task2.DispatchTask;

import d50.t_2;

import java.util.function.Consumer;

public final class ConnectionDispatcher implements ConnectionListener {
    public final ClientEventRelay executor;
    public final ClientConnectionManager manager;
    public final t_2 scheduler;

    public ConnectionDispatcher(ClientEventRelay clientEventRelay, ClientConnectionManager clientConnectionManager, t_2 scheduler) {
        this.executor = clientEventRelay;
        this.manager = clientConnectionManager;
        this.scheduler = scheduler;
    }

    /**
     * Returns once the consumer, wrapped together with this dispatcher in a DispatchTask, is given
     * to the scheduler's c method.
     */
    public final void dispatch(Consumer consumer) {
        DispatchTask dispatchTask = new DispatchTask(5, this, consumer);
        this.scheduler.c(dispatchTask);
    }

    @Override // app.comm.ConnectionListener
    public final void onConnected(ResultProvider resultProvider) {
        // Kind 0 also stores the endpoint as succeeded and clears every endpoint state before the
        // listener is called.
        dispatch(new ConnectionCallback(this, resultProvider, 0));
    }

    @Override // app.comm.ConnectionListener
    public final void onConnectionAttempt(ResultProvider resultProvider) {
        // These EndpointConsumer kinds (2 attempt, 1 failed, 0 stopped, 3 verified) must match its
        // switch, or the wrong listener method is called.
        dispatch(new EndpointConsumer(resultProvider, 2));
    }

    @Override // app.comm.ConnectionListener
    public final void onConnectionFailed(ResultProvider resultProvider) {
        dispatch(new EndpointConsumer(resultProvider, 1));
    }

    @Override // app.comm.ConnectionListener
    public final void onConnectionLost(ResultProvider resultProvider) {
        // Kind 2 takes ConnectionCallback's default branch, which records the attempt and then
        // forwards onConnectionLost.
        dispatch(new ConnectionCallback(this, resultProvider, 2));
    }

    @Override // app.comm.ConnectionListener
    public final void onHandshakeFailed(ResultProvider resultProvider) {
        // Kind 1 backs off this endpoint and may redial before forwarding onHandshakeFailed.
        dispatch(new ConnectionCallback(this, resultProvider, 1));
    }

    @Override // app.comm.ConnectionListener
    public final void onReset() {
        dispatch(new ActionConsumer(this, 20));
    }

    @Override // app.comm.ConnectionListener
    public final void onStopped(ResultProvider resultProvider) {
        dispatch(new EndpointConsumer(resultProvider, 0));
    }

    @Override // app.comm.ConnectionListener
    public final void onSuspended() {
        dispatch(new ActionDispatcher(16));
    }

    @Override // app.comm.ConnectionListener
    public final void onTimeOffset(long delay) {
        dispatch(new AmountConsumer(2, delay));
    }

    @Override // app.comm.ConnectionListener
    public final void onVerified(ResultProvider resultProvider) {
        dispatch(new EndpointConsumer(resultProvider, 3));
    }
}
