/*
 * Handles wallet-transaction responses for a PushNotification hub in two ways. As a listener it
 * maps the response at once and pushes both parts to the hub's subjects. As a function it wraps
 * the response in a task and returns it deferred rather than run.
 */
package events.wiring;

import functions.ErrorListener;

import app.api.UpdateWalletTransactionsOld;

import java.util.List;

import subjects.Dispatcher;

public final class StatusForwarder implements ErrorListener, functions.ResultListener {
    public final app.pricing.PushNotification hub;

    public StatusForwarder(app.pricing.PushNotification hub) {
        this.hub = hub;
    }

    @Override
    public void accept(Object obj) {
        UpdateWalletTransactionsOld orders = (UpdateWalletTransactionsOld) obj;
        app.pricing.PushNotification pushNotification = this.hub;
        ((app.mapping.TransactionMapper) pushNotification.owner).getClass();
        // mapTransactions yields a pair. Its Long first part goes to the hub's StateSubject
        // target, then its List second part goes to the hub's Dispatcher source, in that order.
        pairs.PairedList batch = app.mapping.TransactionMapper.mapTransactions(orders);
        ((subjects.StateSubject) pushNotification.target).onNext((Long) batch.first);
        ((Dispatcher) pushNotification.source).onNext((List) batch.second);
    }

    @Override
    public Object apply(Object obj) {
        UpdateWalletTransactionsOld response = (UpdateWalletTransactionsOld) obj;
        app.pricing.PushNotification pushNotification = this.hub;
        // getClass() only forces a NullPointerException if hub is null, before the task is built.
        pushNotification.getClass();
        app.tasks.TaskRunner runner = new app.tasks.TaskRunner(15, pushNotification, response);
        // The task is created here, but it is wrapped in FlowUtils.defer instead of being run.
        return app.util.FlowUtils.defer(new m50.g_2(runner, 2));
    }
}
