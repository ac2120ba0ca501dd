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
   /**
    * The store the card removals go to (app.dispatch8.ActionHandler kind 1 hands each removed
    * payment account id to MultiDispatcher kind 4 over it): the accounts API's message router, on
    * which the delete requests go out; the server's removals then come back through the manager's
    * `states`, which this index applies to the chat state. Assumed: the callers' name for it
    * (app.tags.TagStore) is declared nowhere.
    */
   public final app.inject.MessageRouter store;

   public TagIndex(PaymentAccountsManager appContext, ChatState chatState, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      this.appContext = appContext;
      this.chatState = chatState;
      this.store = appContext.client;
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
