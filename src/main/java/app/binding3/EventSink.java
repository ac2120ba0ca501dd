/*
 * Consumes values for a SessionFeed. Mode 0 handles chat messages: it holds them in
 * pendingMessages while the feed is buffering, and otherwise adds them to the receipt store with
 * the feed's sessionId. Any other mode treats the value as an Optional.
 */
package app.binding3;

import app.api.OrderChatMessage;
import app.chat.ChatReceiptStore;
import app.driver.orders.ActionConsumer;
import java.util.Optional;
import payment3.PaymentMethodId;

public final class EventSink implements g50.f_2 {
   // Selects which of the handlers below accept runs.
   public final int mode;
   public final SessionFeed feed;

   public EventSink(SessionFeed feed, int mode) {
      this.mode = mode;
      this.feed = feed;
   }

   @Override
   public final void accept(Object value) {
      switch(this.mode) {
      case 0:
         OrderChatMessage message = (OrderChatMessage)value;
         SessionFeed feed = this.feed;
         // Messages are only appended here; nothing in this class takes them out of
         // pendingMessages.
         if(feed.buffering) {
            feed.pendingMessages.add(message);
            return;
         }

         ((ChatReceiptStore)feed.storeProvider.get()).addMessage(new PaymentMethodId(message, feed.sessionId));
         return;
      default:
         ((Optional)value).ifPresent(new ActionConsumer(this.feed, 3));
      }
   }
}
