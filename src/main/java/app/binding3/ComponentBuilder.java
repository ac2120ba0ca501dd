/*
 * Subscribes a SessionStore to two event sources as soon as it is constructed. The first is the
 * top-up manager's network client responses, mapped through a ResponseMapper and then a
 * ResultMapper with id 0. The second is the ComponentHolder queue, mapped through a ResultMapper
 * with id 1. All of this happens in the constructor, and the two resulting handles go into one
 * local disposable.
 */
package app.binding3;

import app.chat.SessionStore;
import app.common.ResponseMapper;
import app.factory2.ComponentHolder;
import app.util.FlowUtils;
import topup.TopUpManager;

public final class ComponentBuilder {
    public final TopUpManager context;
    public final SessionStore repository;

    public ComponentBuilder(TopUpManager context, SessionStore repository, ComponentHolder componentHolder) {
        e50.b_2 disposable = new e50.b_2(0);
        this.context = context;
        this.repository = repository;
        d60.h_2 queue = context.network.client.responses;
        ResponseMapper responseMapper = new ResponseMapper(context, 8);
        q50.e0_2 mapping = new q50.e0_2(queue, responseMapper, 3);
        d50.m_2 mapped = FlowUtils.assembleObservable(mapping);
        ResultMapper resultMapper = new ResultMapper(repository, 0);
        e50.c_2 subscription = FlowUtils.assemble(new q50.g0_2(mapped, resultMapper)).j();
        subjects.Dispatcher device = componentHolder.getQueue();
        ResultMapper deviceMapper = new ResultMapper(repository, 1);
        e50.c_2 deviceSubscription = FlowUtils.assemble(new q50.g0_2(device, deviceMapper)).j();
        disposable.d(subscription, deviceSubscription);
    }
}
