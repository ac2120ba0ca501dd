package app.account;

import contact.MessagesEvent;
import app.payment.PaymentErrorEvent;

/**
 * Kind 0 adds an incoming message and advances the latest timestamp; any other kind shows
 * progress.
 */
public final class ResultCallback implements g50.f_2 {
   public final int kind;
   public final MessagesPresenter owner;

   public ResultCallback(MessagesPresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            PaymentErrorEvent message = (PaymentErrorEvent) value;
            MessagesPresenter presenter = this.owner;
            presenter.messages.add(message);
            // Math.max keeps the timestamp from moving backwards when messages arrive out of
            // order; for example 120 and 100 gives 120.
            presenter.lastTimestamp = Math.max(presenter.lastTimestamp, message.getLong(1).longValue());
            presenter.refresh();
            return;
         default:
            MessagesEvent command = MessagesEvent.SHOW_PROGRESS;
            Boolean show = Boolean.TRUE;
            this.owner.updateView(command, show);
      }
   }
}
