/*
 * Receives async results for SendMoneyPresenter and writes them back into its state. Type 0 takes
 * profile extras, stores the currency and posts SET_CURRENCY. Any other type takes a transfer
 * status and posts either a success event carrying recipient and money, or an error event carrying
 * the status.
 */
package app.driver.ui;

import app.api.DriverProfileExtra;
import app.api.TransferStatus;
import app.booking3.PlaceInfo;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.ui.events.RecipientEvent;
import functions.ResultListener;
import pairs.PairedList;

public final class PaymentResultListener implements ResultListener {
   public final int type;
   public final SendMoneyPresenter presenter;

   public PaymentResultListener(SendMoneyPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int type = this.type;
      SendMoneyPresenter presenter = this.presenter;
      switch(type) {
      case 0:
         DriverProfileExtra profile = (DriverProfileExtra)value;
         // The currency is kept on the presenter because the send step builds its Money from
         // presenter.currency.
         CurrencyCode currency = presenter.currency = profile.currency;
         presenter.postEventWith(RecipientEvent.SET_CURRENCY, currency);
         break;
      default:
         TransferStatus status = (TransferStatus)value;
         if(status == TransferStatus.SUCCESS) {
            // isSent is set before updateSendButton, so the button is re-evaluated as disabled and
            // stays so after a successful transfer.
            presenter.isSent = true;
            presenter.updateSendButton();
            Money money = new Money(presenter.amount, presenter.currency);
            PlaceInfo recipient = presenter.recipient;
            PairedList result = new PairedList(recipient, money);
            presenter.postEventWith(RecipientEvent.SHOW_SUCCESS_STATUS, result);
         } else {
            // Every status other than SUCCESS, failures included, is forwarded as is for the view
            // to display.
            presenter.postEventWith(RecipientEvent.SHOW_ERROR_STATUS, status);
         }
      }

   }
}
