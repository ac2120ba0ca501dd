/*
 * Action run when an operation completes: kind 0 logs the chat message-sent analytics event, and
 * any other kind does nothing.
 */
package app.account;

import app.analytics.Analytics;

public final class MessageSentRunnable implements g50.a_2 {
   public final int kind;

   public MessageSentRunnable(int kind) {
      this.kind = kind;
   }

   private final void doNothing() {
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Analytics.logEvent("Chat_MessageSent");
            return;
         default:
            return;
      }
   }
}
