/*
 * Keeps a KeyIndex's entries in line with the manager's onCashAccount updates, its states removals
 * and the holder's queue, through StatusMapper modes 0, 1 and 2. load reads the index for an id,
 * casting the entry to GoPayFragment. It pairs that result through s with a fallback built from
 * TaskDispatcher kind 23 and this loader.
 */
package app.binding3;

import app.chat.KeyIndex;
import app.common.PaymentAccountsManager;
import app.dispatch2.TaskDispatcher;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import app.gopay.GoPayFragment;

public final class StatusLoader {
   public final PaymentAccountsManager appContext;
   public final KeyIndex index;

   public StatusLoader(PaymentAccountsManager appContext, KeyIndex index, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.appContext = appContext;
      this.index = index;
      PaymentAccountsManager component = (PaymentAccountsManager)appContext;
      subjects.Dispatcher updates = component.onCashAccount;
      StatusMapper updateMapper = new StatusMapper(index, 0);
      e50.c_2 updateSubscription = e0.d_2.z(new q50.g0_2(updates, updateMapper)).j();
      // This is the same states dispatcher the other loaders here subscribe to. One removal event
      // on a shared manager therefore reaches every loader built on it.
      subjects.Dispatcher removals = component.states;
      StatusMapper removalMapper = new StatusMapper(index, 1);
      e50.c_2 removalSubscription = e0.d_2.z(new q50.g0_2(removals, removalMapper)).j();
      subjects.Dispatcher queue = holder.getQueue();
      StatusMapper resetMapper = new StatusMapper(index, 2);
      disposables.d(updateSubscription, removalSubscription, e0.d_2.z(new q50.g0_2(queue, resetMapper)).j());
   }

   public final d50.u_2 load(Identifier id) {
      d50.h_2 cached = d50.h_2.m((GoPayFragment)this.index.entries.get(id));
      TaskDispatcher task = new TaskDispatcher(23, this, id);
      return cached.s(e0.d_2.D(new r50.d_2(task, 0)));
   }
}
