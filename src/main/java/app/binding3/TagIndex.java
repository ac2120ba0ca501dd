package app.binding3;

import app.chat.ChatState;
import app.common.PaymentAccountsManager;
import app.factory2.ComponentHolder;
import java.util.Collection;
import java.util.Collections;

/**
 * Applies card updates, removals and resets to ChatState and answers key lookups from its pending
 * index.
 */
public final class TagIndex {
   public final PaymentAccountsManager appContext;
   public final ChatState chatState;

   public TagIndex(PaymentAccountsManager appContext, ChatState chatState, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.appContext = appContext;
      this.chatState = chatState;
      PaymentAccountsManager component = (PaymentAccountsManager)appContext;
      subjects.Dispatcher updates = component.onCardAccount;
      ItemResolver updateResolver = new ItemResolver(chatState, 0);
      e50.c_2 updateSubscription = e0.d_2.z(new q50.g0_2(updates, updateResolver)).j();
      subjects.Dispatcher removals = component.states;
      ItemResolver removalResolver = new ItemResolver(chatState, 1);
      e50.c_2 removalSubscription = e0.d_2.z(new q50.g0_2(removals, removalResolver)).j();
      subjects.Dispatcher queue = holder.getQueue();
      ItemResolver resetResolver = new ItemResolver(chatState, 2);
      disposables.d(updateSubscription, removalSubscription, e0.d_2.z(new q50.g0_2(queue, resetResolver)).j());
   }

   public final Collection findByKey(String key) {
      Collection collection = (Collection)this.chatState.pendingByKey.get(key);
      // An unknown key yields an empty set rather than null, so callers can iterate the result
      // without checking.
      return collection != null ? collection : Collections.emptySet();
   }
}
