/*
 * Keeps a TagIndex's entries in line with the manager's onRewardAccount updates, its states
 * removals and the holder's queue, through GroupMapper modes 0, 1 and 2. It also looks up one
 * entry by identifier. Unlike ContentLoader, find only reads the index and builds no remote
 * fallback.
 */
package app.binding3;

import app.chat.TagIndex;
import app.common.PaymentAccountsManager;
import app.dialog.InfoDialogArgs;
import app.factory2.ComponentHolder;
import app.model3.Identifier;

public final class GroupLoader {
   public final TagIndex index;

   public GroupLoader(PaymentAccountsManager appContext, TagIndex index, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.index = index;
      PaymentAccountsManager component = (PaymentAccountsManager)appContext;
      subjects.Dispatcher updates = component.onRewardAccount;
      GroupMapper updateMapper = new GroupMapper(index, 0);
      e50.c_2 updateSubscription = e0.d_2.z(new q50.g0_2(updates, updateMapper)).j();
      subjects.Dispatcher removals = component.states;
      GroupMapper removalMapper = new GroupMapper(index, 1);
      e50.c_2 removalSubscription = e0.d_2.z(new q50.g0_2(removals, removalMapper)).j();
      subjects.Dispatcher queue = holder.getQueue();
      GroupMapper resetMapper = new GroupMapper(index, 2);
      disposables.d(updateSubscription, removalSubscription, e0.d_2.z(new q50.g0_2(queue, resetMapper)).j());
   }

   public final d50.h_2 find(Identifier id) {
      // The stored value is cast to InfoDialogArgs, so an entry of another type throws
      // ClassCastException.
      return d50.h_2.m((InfoDialogArgs)this.index.entries.get(id));
   }
}
