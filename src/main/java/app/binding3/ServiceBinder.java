/*
 * Subscribes a ChatRegistry to three sources in its constructor, through ValueMapper ids 0, 1 and
 * 2. The sources are the two halves of a BrandMerchantFeed, cast to d60.h_2, and the
 * ComponentHolder queue. As the mapper casts require, the first half must carry
 * ApiUpdateBrandMerchant values and the second Identifier values.
 */
package app.binding3;

import app.chat.ChatRegistry;
import app.factory2.ComponentHolder;
import app.merchant.BrandMerchantFeed;
import app.util.FlowUtils;

public final class ServiceBinder {
    public final ChatRegistry repository;

    public ServiceBinder(ChatRegistry repository, BrandMerchantFeed monitor, ComponentHolder componentHolder) {
        e50.b_2 disposable = new e50.b_2(0);
        this.repository = repository;
        // A feed whose first or second field holds another type fails here with
        // ClassCastException.
        d60.h_2 payment = (d60.h_2) monitor.first;
        ValueMapper paymentMapper = new ValueMapper(repository, 0);
        e50.c_2 subscription = FlowUtils.assemble(new q50.g0_2(payment, paymentMapper)).j();
        d60.h_2 failure = (d60.h_2) monitor.second;
        ValueMapper failureMapper = new ValueMapper(repository, 1);
        e50.c_2 errorSubscription = FlowUtils.assemble(new q50.g0_2(failure, failureMapper)).j();
        subjects.Dispatcher deviceEvents = componentHolder.getQueue();
        ValueMapper deviceMapper = new ValueMapper(repository, 2);
        disposable.d(subscription, errorSubscription, FlowUtils.assemble(new q50.g0_2(deviceEvents, deviceMapper)).j());
    }
}
