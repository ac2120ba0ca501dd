/*
 * Keeps an IdIndex fed from three sources and reads single entries back from it. The constructor
 * connects three sources to TransactionMapper instances with ids 0, 1 and 2, in this order: the
 * payment accounts manager's onWireAccount dispatcher, its states dispatcher and the
 * ComponentHolder queue. The three handles are collected in a local disposable.
 */
package app.binding3;

import app.chat.IdIndex;
import app.common.PaymentAccountsManager;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import app.payview.MessageFragment;
import app.util.FlowUtils;

public final class ItemProvider {
    public final IdIndex store;

    public ItemProvider(PaymentAccountsManager deviceApi, IdIndex store, ComponentHolder componentHolder) {
        e50.b_2 disposable = new e50.b_2(0);
        this.store = store;
        subjects.Dispatcher response = ((PaymentAccountsManager) deviceApi).onWireAccount;
        TransactionMapper mapper = new TransactionMapper(store, 0);
        e50.c_2 subscription = FlowUtils.assemble(new q50.g0_2(response, mapper)).j();
        subjects.Dispatcher failure = ((PaymentAccountsManager) deviceApi).states;
        TransactionMapper errorMapper = new TransactionMapper(store, 1);
        e50.c_2 errorSubscription = FlowUtils.assemble(new q50.g0_2(failure, errorMapper)).j();
        subjects.Dispatcher deviceEvents = componentHolder.getQueue();
        TransactionMapper deviceMapper = new TransactionMapper(store, 2);
        disposable.d(subscription, errorSubscription, FlowUtils.assemble(new q50.g0_2(deviceEvents, deviceMapper)).j());
    }

    /**
     * Reads the entry for id from store.entries at the moment of the call and casts it to
     * MessageFragment, so an entry of another type throws ClassCastException here; the value is
     * then passed to d50.h_2.m.
     */
    public d50.h_2 lookup(Identifier id) {
        MessageFragment message = (MessageFragment) store.entries.get(id);
        d50.h_2 result = d50.h_2.m(message);
        return result;
    }
}
