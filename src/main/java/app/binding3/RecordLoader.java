/*
 * Keeps an ItemIndex's entries in line with the manager's onVoucherAccount updates, its states
 * removals and the holder's queue, through RecordMapper modes 0, 1 and 2. It also loads one record
 * by identifier. load reads the index first and pairs the result through s with a fallback built
 * from a TaskDispatcher.
 */
package app.binding3;

import app.chat.ItemIndex;
import app.common.PaymentAccountsManager;
import app.dispatch2.TaskDispatcher;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import ui.FragmentHost;

public final class RecordLoader {
   public final PaymentAccountsManager appContext;
   public final ItemIndex index;

   public RecordLoader(PaymentAccountsManager appContext, ItemIndex index, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.appContext = appContext;
      this.index = index;
      PaymentAccountsManager component = (PaymentAccountsManager)appContext;
      subjects.Dispatcher updates = component.onVoucherAccount;
      RecordMapper updateMapper = new RecordMapper(index, 0);
      e50.c_2 updateSubscription = e0.d_2.z(new q50.g0_2(updates, updateMapper)).j();
      subjects.Dispatcher removals = component.states;
      RecordMapper removalMapper = new RecordMapper(index, 1);
      e50.c_2 removalSubscription = e0.d_2.z(new q50.g0_2(removals, removalMapper)).j();
      subjects.Dispatcher queue = holder.getQueue();
      RecordMapper resetMapper = new RecordMapper(index, 2);
      disposables.d(updateSubscription, removalSubscription, e0.d_2.z(new q50.g0_2(queue, resetMapper)).j());
   }

   public final d50.u_2 load(Identifier id) {
      d50.h_2 cached = d50.h_2.m((FragmentHost)this.index.entries.get(id));
      // TaskDispatcher kind 22 gets this loader and the id, which puts the loader's public
      // appContext and index fields in its reach. StatusLoader uses kind 23 in the same way.
      TaskDispatcher task = new TaskDispatcher(22, this, id);
      return cached.s(e0.d_2.D(new r50.d_2(task, 0)));
   }
}
