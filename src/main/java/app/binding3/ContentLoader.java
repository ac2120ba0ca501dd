/*
 * Keeps a PreferenceStore's entries in line with three streams and loads one entry by identifier.
 * The constructor subscribes LookupMapper modes 0, 1 and 2 to the manager's onLoyaltyAccount, the
 * manager's states and the holder's queue, all bound to the same store. load reads that store
 * first and builds an add-payment-account request as the fallback path.
 */
package app.binding3;

import app.api.ApiAddPaymentAccountRequest;
import app.chat.PreferenceStore;
import app.common.PaymentAccountsManager;
import app.common.PaymentAccountMapper;
import app.core4.ListMerger;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import app.model3.PaymentAccountRequestData;
import java.io.IOException;
import payment.tagged.TaggedPaymentFragment;

public final class ContentLoader {
   public final PaymentAccountsManager appContext;
   public final PreferenceStore content;

   public ContentLoader(PaymentAccountsManager appContext, PreferenceStore content, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.appContext = appContext;
      this.content = content;
      PaymentAccountsManager component = (PaymentAccountsManager)appContext;
      subjects.Dispatcher updates = component.onLoyaltyAccount;
      LookupMapper updateMapper = new LookupMapper(content, 0);
      e50.c_2 updateSubscription = e0.d_2.z(new q50.g0_2(updates, updateMapper)).j();
      subjects.Dispatcher removals = component.states;
      LookupMapper removalMapper = new LookupMapper(content, 1);
      e50.c_2 removalSubscription = e0.d_2.z(new q50.g0_2(removals, removalMapper)).j();
      subjects.Dispatcher queue = holder.getQueue();
      LookupMapper resetMapper = new LookupMapper(content, 2);
      disposables.d(updateSubscription, removalSubscription, e0.d_2.z(new q50.g0_2(queue, resetMapper)).j());
   }

   public final d50.u_2 load(Identifier id) {
      // Whatever entries.get(id) returns is cast to TaggedPaymentFragment, so a stored value of
      // another type throws ClassCastException here, before any request is built.
      d50.h_2 cached = d50.h_2.m((TaggedPaymentFragment)this.content.entries.get(id));
      PaymentAccountsManager component = (PaymentAccountsManager)this.appContext;
      ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(id);
      PaymentAccountRequestData data = new PaymentAccountRequestData();
      d50.u_2 fallback;
      try {
         request.requestData = ListMerger.serialize(data);
      } catch (IOException e) {
         // A serialisation failure becomes d50.u_2.d(e) as the fallback. The IOException therefore
         // does not leave load, and the cached lookup is still returned in front of it.
         fallback = d50.u_2.d(e);
         return cached.s(fallback);
      }

      // This line is reached only after serialisation succeeded. PaymentAccountMapper mode 1 gets
      // the same component to handle the response.
      d50.u_2 response = component.client.handlers.addPaymentAccount(request);
      PaymentAccountMapper handler = new PaymentAccountMapper(component, 1);
      fallback = e0.d_2.D(new r50.i_2(response, handler, 1));
      return cached.s(fallback);
   }
}
