/*
 * Callbacks for WalletTopUpPresenter's top-up flow, with kind picking the role of accept. Kind 0
 * shows payment info with the fetched balance, 1 stores the wallet id or reports a wallet-creation
 * failure, 3 locks confirmation while a top-up runs, 4 finishes on success, and any other kind
 * reports a top-up error. apply_2 turns a CardState into the launch of the checkout screen for the
 * card amount, chosen method and card id. All branches read or write the presenter's fields, such
 * as topUpParams, cardData and confirmLocked.
 */
package app.account;

import app.analytics.Analytics;
import app.api.CommonPaymentErrorType;
import app.api.ApiPaymentError;
import app.api.PaymentMethod;
import app.api.WalletOperationResponse;
import app.card.CardState;
import app.card.CardSummary;
import contact.PaymentInfoEvent;
import app.commands.PaymentInfoModel;
import contact.ErrorEvent;
import app.mapping.MoneyMapper;
import app.model3.Money;
import app.logging.Logger2;
import app.checkout.ScreenFactory;
import app.providers.ScreenRouter;
import app.navigation5.ScreenHost;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class WalletCallbacks implements g50.f_2, g50.h_2 {
   public final int kind;
   public final WalletTopUpPresenter owner;

   public WalletCallbacks(WalletTopUpPresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         case 0: {
            // An empty Optional gives a null balance, which is passed to PaymentInfoModel as is.
            Money balance = (Money) ((Optional) value).orElse(null);
            WalletTopUpPresenter presenter = this.owner;
            PaymentInfoModel info = new PaymentInfoModel(presenter.cardData, balance, presenter.topUpAmount, presenter.topUpParams.method);
            presenter.updateView(PaymentInfoEvent.SHOW_PAYMENT_INFO, info);
            return;
         }
         case 1: {
            WalletOperationResponse response = (WalletOperationResponse) value;
            WalletTopUpPresenter presenter = this.owner;
            if (response.success) {
               // On failure the wallet id in topUpParams is left unchanged.
               presenter.topUpParams.walletId = response.walletId;
            } else {
               Analytics.track("Wallet_SetupError");
               presenter.notifyView(PaymentInfoEvent.NOTIFY_ERROR_ON_CREATE_WALLET);
            }
            return;
         }
         case 3: {
            WalletTopUpPresenter presenter = this.owner;
            // The lock is set first and the button state derived from it, so confirm is disabled
            // while progress shows; the non-zero kinds of WalletActionRunnable reverse this.
            presenter.confirmLocked = true;
            presenter.updateView(PaymentInfoEvent.SHOW_PROGRESS, Boolean.TRUE);
            Boolean enableConfirm = !presenter.confirmLocked;
            presenter.updateView(PaymentInfoEvent.ENABLE_CONFIRM, enableConfirm);
            return;
         }
         case 4: {
            WalletTopUpPresenter presenter = this.owner;
            Analytics.track("Wallet_CardTopupSuccess");
            // shouldFinish is set before close, so it is already in place when the screen closes.
            presenter.shouldFinish = Boolean.TRUE;
            presenter.close();
            return;
         }
         default: {
            Throwable error = (Throwable) value;
            WalletTopUpPresenter presenter = this.owner;
            Logger2 logger = presenter.log;
            Object[] args = new Object[]{presenter.topUpParams.method};
            logger.error(error, "Error on topUp wallet by {}", args);
            Analytics.track("Wallet_CardTopupFailure");
            // COMMON is the fallback. It is replaced only when the error is a MessageListException
            // whose list holds an INVALID_PHONE_NUMBER entry, and the first such entry ends the
            // scan. For example, an error list holding another error and then INVALID_PHONE_NUMBER
            // gives INVALID_PHONE_NUMBER, while an empty or null list keeps COMMON.
            ErrorEvent topUpError = ErrorEvent.COMMON;
            if (error instanceof MessageListException) {
               List errors = ((MessageListException) error).messages;
               if (errors != null && !errors.isEmpty()) {
                  Iterator iterator = errors.iterator();
                  while (iterator.hasNext()) {
                     if (((ApiPaymentError) iterator.next()).commonPaymentError == CommonPaymentErrorType.INVALID_PHONE_NUMBER) {
                        topUpError = ErrorEvent.INVALID_PHONE_NUMBER;
                        break;
                     }
                  }
               }
            }

            presenter.updateView(PaymentInfoEvent.SHOW_ERROR_ON_TOP_UP, topUpError);
            return;
         }
      }
   }

   @Override
   public Object apply_2(Object value) {
      CardState card = (CardState) value;
      WalletTopUpPresenter presenter = this.owner;
      ScreenHost screenRoot = presenter.checkoutService;
      Money amount = MoneyMapper.toMoney(card.amount);
      CardSummary summary = presenter.cardData;
      // Without a card summary, a null card id goes to the checkout screen.
      String cardId = summary != null ? summary.cardId() : null;
      PaymentMethod method = presenter.topUpParams.method;
      return screenRoot.launch(presenter, new ScreenFactory(screenRoot, method, amount, cardId), new ScreenRouter(screenRoot, 5)).d(d50.h_2.j(os.a_2.INSTANCE));
   }
}
