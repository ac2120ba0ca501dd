/*
 * Keeps a LabelIndex's entries in line with three streams and reads one entry back. The
 * constructor subscribes ProfileMapper modes 0, 1 and 2 to the manager's onBankAccount, the
 * manager's states and the holder's queue, in that order. find returns the stored TextArgsFragment
 * for an id through d50.h_2.m, with no remote fallback.
 */
package app.binding3;

import app.chat.LabelIndex;
import app.common.PaymentAccountsManager;
import app.factory2.ComponentHolder;
import app.model3.Identifier;
import fragments.TextArgsFragment;

public final class ProfileLoader {
   public final LabelIndex index;

   public ProfileLoader(PaymentAccountsManager appContext, LabelIndex index, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.index = index;
      PaymentAccountsManager component = (PaymentAccountsManager)appContext;
      subjects.Dispatcher updates = component.onBankAccount;
      ProfileMapper updateMapper = new ProfileMapper(index, 0);
      e50.c_2 updateSubscription = e0.d_2.z(new q50.g0_2(updates, updateMapper)).j();
      subjects.Dispatcher removals = component.states;
      ProfileMapper removalMapper = new ProfileMapper(index, 1);
      e50.c_2 removalSubscription = e0.d_2.z(new q50.g0_2(removals, removalMapper)).j();
      subjects.Dispatcher queue = holder.getQueue();
      // Any mode other than 0 or 1 reaches ProfileMapper's reset branch; 2 is the value used here.
      ProfileMapper resetMapper = new ProfileMapper(index, 2);
      disposables.d(updateSubscription, removalSubscription, e0.d_2.z(new q50.g0_2(queue, resetMapper)).j());
   }

   public final d50.h_2 find(Identifier id) {
      return d50.h_2.m((TextArgsFragment)this.index.entries.get(id));
   }
}
