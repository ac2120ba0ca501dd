/*
 * Routes a session client's chat messages and a service event stream toward a receipt store.
 * Messages go to EventSink mode 0, which holds them in pendingMessages while buffering is true and
 * otherwise adds them to the store with sessionId. Stream values go to EventSink mode 1 as
 * Optionals. Items on the holder's queue go to MultiDispatcher kind 5 over the store provider.
 */
package app.binding3;

import app.cache.CacheController;
import app.dispatch8.SessionClient;
import app.driver.core.MultiDispatcher;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import app.service.ServiceHolder;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionFeed {
   /**
    * The constructor does not set this field, so a message stored while it is still null carries a
    * null id into PaymentMethodId.
    */
   public Identifier sessionId;
   // Messages held back while buffering is on.
   public final CopyOnWriteArrayList pendingMessages = new CopyOnWriteArrayList<>();
   public boolean buffering = false;
   public final SessionClient client;
   public final v30.a_2 storeProvider;

   public SessionFeed(SessionClient client, v30.a_2 storeProvider, ComponentHolder holder, CacheController cache) {
      e50.b_2 disposables = new e50.b_2(0);
      this.client = client;
      this.storeProvider = storeProvider;
      d60.h_2 messages = (d60.h_2)client.messages;
      EventSink messageSink = new EventSink(this, 0);
      g50.f_2 emptyConsumer = i50.f_2.d;
      i50.c_2 emptyAction = i50.f_2.c;
      d50.m_2 observed = e0.d_2.C(new q50.t_2(messages, messageSink, emptyConsumer, emptyAction));
      cg.e_2 errorHandler = i50.f_2.f;
      l50.i_2 messageObserver = new l50.i_2(emptyConsumer, errorHandler);
      observed.d(messageObserver);
      d50.m_2 stream = ((ServiceHolder)cache.holder).core.events.stream;
      EventSink optionalSink = new EventSink(this, 1);
      l50.i_2 streamObserver = new l50.i_2(optionalSink, errorHandler);
      stream.d(streamObserver);
      subjects.Dispatcher queue = holder.getQueue();
      MultiDispatcher dispatcher = new MultiDispatcher(storeProvider, 5);
      disposables.d(messageObserver, streamObserver, e0.d_2.z(new q50.g0_2(queue, dispatcher)).j());
   }
}
