/*
 * Acts as both test and consumer in PaymentSelectionPresenter's wallet-update pipeline. test with
 * kind 0 keeps updates whose payment order id equals the presenter's session, and every other kind
 * accepts any order. accept ignores kind: it turns the order into the presenter's selectedAccount
 * through one of two RequestFactory instances and then finishes the presenter.
 */
package kp;

import app.dialog.PrimaryLabelItem;
import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentMethod;

public final class PaymentSelectionCallback implements g50.i_2, g50.f_2 {
    public final int kind;
    public final PaymentSelectionPresenter presenter;

    public PaymentSelectionCallback(PaymentSelectionPresenter paymentSelectionPresenter, int i) {
        this.kind = i;
        this.presenter = paymentSelectionPresenter;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                ApiUpdateTopUpPaymentOrderMessage apiUpdateTopUpPaymentOrderMessage = (ApiUpdateTopUpPaymentOrderMessage) obj;
                PaymentSelectionPresenter paymentSelectionPresenter = this.presenter;
                // equals is called on the order id with the session Identifier as its argument.
                return apiUpdateTopUpPaymentOrderMessage.paymentOrder.paymentOrderId.equals(paymentSelectionPresenter.session);
            default:
                ApiPaymentOrder apiPaymentOrder = (ApiPaymentOrder) obj;
                // Kinds other than 0 still cast obj to ApiPaymentOrder before accepting it.
                return true;
        }
    }

    @Override
    public void accept(Object obj) {
        ApiPaymentOrder apiPaymentOrder = (ApiPaymentOrder) obj;
        PaymentSelectionPresenter paymentSelectionPresenter = this.presenter;
        // BY_MPESA builds the item with cardPaymentUseCase (factory kind 5); every other type uses
        // mpesaPaymentUseCase (kind 6).
        if (paymentSelectionPresenter.accountType == PaymentMethod.BY_MPESA) {
            paymentSelectionPresenter.selectedAccount = (PrimaryLabelItem) paymentSelectionPresenter.cardPaymentUseCase.create(apiPaymentOrder);
        } else {
            paymentSelectionPresenter.selectedAccount = (PrimaryLabelItem) paymentSelectionPresenter.mpesaPaymentUseCase.create(apiPaymentOrder);
        }
        // finish runs after selectedAccount is set, so the value is in place when the screen
        // closes.
        paymentSelectionPresenter.finish();
    }
}
