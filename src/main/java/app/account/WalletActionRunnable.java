/*
 * Completion actions for WalletTopUpPresenter, chosen by kind. Kind 0 closes the screen unless the
 * top-up method is one of the two Apple Pay methods. Any other kind unlocks confirmation, hiding
 * progress and re-enabling the confirm button.
 */
package app.account;

import app.api.PaymentMethod;

import contact.PaymentInfoEvent;

public final class WalletActionRunnable implements g50.a_2 {
   public final int kind;
   public final WalletTopUpPresenter owner;

   public WalletActionRunnable(WalletTopUpPresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      WalletTopUpPresenter presenter;
      switch (this.kind) {
         case 0:
            presenter = this.owner;
            PaymentMethod method = presenter.topUpParams.method;
            if (method != PaymentMethod.BY_NATIVE_APPLE_PAY && method != PaymentMethod.BY_STRIPE_APPLE_PAY) {
               presenter.close();
            }
            return;
         default:
            presenter = this.owner;
            presenter.confirmLocked = false;
            presenter.updateView(PaymentInfoEvent.SHOW_PROGRESS, Boolean.FALSE);
            // Derived from the lock just cleared, so it is true here and the confirm button is
            // enabled.
            Boolean enableConfirm = !presenter.confirmLocked;
            presenter.updateView(PaymentInfoEvent.ENABLE_CONFIRM, enableConfirm);
            return;
      }
   }
}
