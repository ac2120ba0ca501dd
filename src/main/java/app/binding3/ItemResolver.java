/*
 * Applies card account events to a ChatState, chosen by mode. Mode 0 takes a CardSummary and
 * chains two ChatUpdateTask steps picked by its status. Mode 1 takes an Identifier and looks it up
 * in removedById, then in pendingById. Any other mode wraps StoreReset kind 3 over the state.
 */
package app.binding3;

import app.api.PaymentAccountStatus;
import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import app.chat.ChatState;
import app.chat.ChatUpdateTask;
import app.model3.Identifier;
import app.navigation.StoreReset;

public final class ItemResolver implements g50.h_2 {
   // Selects which of the handlers below apply_2 runs.
   public final int mode;
   public final ChatState state;

   public ItemResolver(ChatState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.mode) {
      case 0: {
         CardSummary summary = (CardSummary)value;
         PaymentAccountStatus status = (PaymentAccountStatus)((NetworkConfigHolder)summary.a).status;
         ChatState state = this.state;
         // ACCEPTED and ACCEPTED_PENDING run task kind 2, then kind 3. Every other status,
         // including null, runs kind 1, then kind 0; in both cases the two steps are joined with
         // b.
         if(status == PaymentAccountStatus.ACCEPTED || status == PaymentAccountStatus.ACCEPTED_PENDING) {
            d50.a_2 first = e0.d_2.z(new m50.g_2(new ChatUpdateTask(state, summary, 2), 2));
            return first.b(e0.d_2.z(new m50.g_2(new ChatUpdateTask(state, summary, 3), 2)));
         }

         d50.a_2 first = e0.d_2.z(new m50.g_2(new ChatUpdateTask(state, summary, 1), 2));
         return first.b(e0.d_2.z(new m50.g_2(new ChatUpdateTask(state, summary, 0), 2)));
      }
      case 1: {
         Identifier id = (Identifier)value;
         ChatState state = this.state;
         CardSummary removed = (CardSummary)state.removedById.get(id);
         // removedById is checked first, so an id found in both maps runs only kind 1 on the
         // removed summary.
         if(removed != null) {
            return e0.d_2.z(new m50.g_2(new ChatUpdateTask(state, removed, 1), 2));
         }
         CardSummary pending = (CardSummary)state.pendingById.get(id);
         if(pending != null) {
            return e0.d_2.z(new m50.g_2(new ChatUpdateTask(state, pending, 2), 2));
         }
         // An id in neither map builds no ChatUpdateTask and returns m50.k.a instead.
         return e0.d_2.z(m50.k.a);
      }
      default: {
         ChatState state = this.state;
         return e0.d_2.z(new m50.g_2(new StoreReset(state, 3), 2));
      }
      }
   }
}
