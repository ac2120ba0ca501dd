/*
 * Maps values inside a Single-based chain, with kind choosing one of three steps over the owner
 * NetworkModule. Kind 0 resolves a Record through the httpClient's resolver, then chains a
 * HostCallback, a ConfigMapper, this class with kind 1 and a ChainedTask, and ends with a task on
 * the same request builder. Kind 1 runs a task over the owner's dispatcher and a list of items,
 * then pairs the result with its input. Any other kind starts from a ResultPair's trip snapshot
 * and maps with ResultMapper.
 */
package app.booking2;

import app.common.ResultMapper;
import app.dispatch2.DispatchingSupplier;
import app.factory2.ChainedTask;
import app.host.ConfigMapper;
import app.host.HostRouter;
import app.payment2.PaymentRequestBuilder;
import app.util.FlowUtils;
import app.wrap.ViewDelegate;
import callbacks.HostCallback;
import app.network.config.NetworkRequest2;
import functions.ErrorListener;
import model.ConfigEntry;
import model.Record;
import operators.ChainFactory;
import ops.PairMapping;
import pairs.PairedList;
import io.reactivex.rxjava3.core.Single;
import flow.FlowBuilder;
import tls.TlsClientHello;

import java.util.List;

public final class StateMapper implements ErrorListener {
  public final int kind;

  public final NetworkModule owner;

  public StateMapper(NetworkModule owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object arg) {
    switch (kind) {
      case 0: {
        // Sends the record, maps the reply and finishes with the payment request step
        PairedList pair = (PairedList) arg;
        NetworkModule module = owner;
        Record record = (Record) pair.first;
        TlsClientHello hello = (TlsClientHello) pair.second;
        // This one builder goes to both ChainedTask objects below, so the handler and the closing
        // task receive the same instance.
        PaymentRequestBuilder requestBuilder = NetworkRequest2.toBuilder(null);
        HostRouter router = module.httpClient;
        Single sent = router.resolver.resolve(record);
        HostCallback callback = new HostCallback(router, 16);
        Single flatMapped = FlowUtils.wrapDeferred(new r50.i_2(sent, callback, 2));
        ConfigMapper configMapper = new ConfigMapper(router, 0);
        Single configured = FlowUtils.wrapDeferred(new r50.i_2(flatMapped, configMapper, 0));
        // This is the same class with kind 1, so each value reaching it must be a PairedList whose
        // first element is a List. Otherwise the casts in case 1 throw.
        StateMapper listMapper = new StateMapper(module, 1);
        Single mapped = FlowUtils.wrapDeferred(new r50.i_2(configured, listMapper, 0));
        ChainedTask handler = new ChainedTask(module, requestBuilder, hello, record, 3);
        d50.a_2 finished = FlowUtils.wrapBuilder(new m50.a_2(8, mapped, handler));
        ChainedTask task = new ChainedTask(requestBuilder, 11);
        return finished.andThen(FlowUtils.wrapDeferred(new ChainFactory(task, 2)));
      }
      case 1: {
        // pair.second is not read here, but the whole pair goes to PairMapping, so it stays
        // attached to the result.
        PairedList pair = (PairedList) arg;
        ViewDelegate dispatcher = owner.dispatcher;
        List items = (List) pair.first;
        com.google.firebase.messaging.h_2 messagingTask =
            new com.google.firebase.messaging.h_2(10, dispatcher, items);
        Single source = FlowUtils.wrapDeferred(new ChainFactory(messagingTask, 2));
        PairMapping pairMapping = new PairMapping(pair, 1);
        return FlowUtils.wrapDeferred(new r50.i_2(source, pairMapping, 1));
      }
      default: {
        // Only tripSnapshot feeds the supplier, while ResultMapper receives the whole pair,
        // paymentMethod included.
        ResultPair resultPair = (ResultPair) arg;
        ConfigEntry snapshot = resultPair.tripSnapshot;
        DispatchingSupplier supplier = new DispatchingSupplier(snapshot, 7);
        Single source = FlowUtils.wrapDeferred(new r50.d_2(supplier, 0));
        ResultMapper resultMapper = new ResultMapper(resultPair, 25);
        return FlowUtils.wrapDeferred(new r50.i_2(source, resultMapper, 1));
      }
    }
  }
}
