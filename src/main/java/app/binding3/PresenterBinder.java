/*
 * Subscribes a NameIndex to three sources at construction: the activity's onGiftAccount and states
 * sources and the holder's queue. Each source is paired with a RequestMapper of kind 0, 1 or 2, so
 * its values become updates to the index or, for the queue, resets of it. findDetails then reads
 * the index's entries to look up the RouteArgs stored for an identifier.
 */
package app.binding3;

import java.util.Map;
import java.util.Objects;

import app.chat.NameIndex;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import app.route.RouteArgs;
import app.util.FlowUtils;
import app.common.PaymentAccountsManager;

public final class PresenterBinder
{
  public final NameIndex cache;

  public PresenterBinder(PaymentAccountsManager activity, NameIndex cache, ComponentHolder holder)
  {
    super();
    e50.b_2 disposables = new e50.b_2(0);
    this.cache = cache;
    PaymentAccountsManager componentsContainer = (PaymentAccountsManager)activity;
    io.reactivex.rxjava3.core.ObservableSource createQueue = componentsContainer.onGiftAccount;

    Objects.requireNonNull(cache);
    // Kind 0 turns each onGiftAccount value, cast to RouteArgs, into a StoreUpdate on the index.
    RequestMapper mapper = new RequestMapper(cache, 0);
    createQueue.getClass();
    q50.g0_2 flowable = new q50.g0_2(createQueue, mapper);

    e50.c_2 stackListener2 = FlowUtils.assemble(flowable).j();


    createQueue = componentsContainer.states;
    // Kind 1 turns each states value, cast to Identifier, into a StoreUpdate on the index.
    mapper = new RequestMapper(cache, 1);
    createQueue.getClass();
    flowable = new q50.g0_2(createQueue, mapper);
    e50.c_2 stackListener1 = FlowUtils.assemble(flowable).j();


    createQueue = holder.getQueue();
    // Any kind other than 0 or 1 ignores the emitted value and resets the index's entries.
    mapper = new RequestMapper(cache, 2);
    createQueue.getClass();
    flowable = new q50.g0_2(createQueue, mapper);
    e50.c_2 stackListener = FlowUtils.assemble(flowable).j();

    // The three handles returned by j() are gathered into one container.
    disposables.d(stackListener2, stackListener1, stackListener);
  }
  /**
   * Returns the first value of the identifier's inner map, or null when the index has no entry for
   * it. A present but empty inner map makes iterator().next() throw NoSuchElementException.
   */
  public final d50.h_2 findDetails(Identifier messageId)
  {
    RouteArgs routeArgs;
    Map arrayMap = (Map)cache.entries.get(messageId);
    if (arrayMap != null)
    {
      routeArgs = (RouteArgs)(arrayMap.values().iterator().next());
    }
    else
    {
      routeArgs = null;
    }
    return d50.h_2.m(routeArgs);
  }
}
