/*
 * Consumer for ChatPresenter results, selected by kind: kind 0 appends a received message,
 * advances lastTimestamp and refreshes the list, and other kinds show the progress indicator.
 */
package app.account;

import contact.MessagesEvent;
import payment3.PaymentMethodId;

public final class ResultCallback implements g50.f_2 {
   public final int kind;
   public final ChatPresenter owner;

   public ResultCallback(ChatPresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            PaymentMethodId message = (PaymentMethodId) value;
            ChatPresenter presenter = this.owner;
            presenter.messages.add(message);
            // lastTimestamp only moves forward: a message stamped 100 arriving after 150 leaves it
            // at 150.
            presenter.lastTimestamp = Math.max(presenter.lastTimestamp, message.resolveId(1).longValue());
            presenter.refreshMessages();
            return;
         default:
            MessagesEvent command = MessagesEvent.SHOW_PROGRESS;
            Boolean show = Boolean.TRUE;
            this.owner.updateView(command, show);
      }
   }
}
