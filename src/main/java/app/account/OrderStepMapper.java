/*
 * Turns each emitted card state into the owner's payment-result step, using the payment method
 * given at construction. Mode 0 first saves the state's payment order id in the owner's config
 * under PAYMENT_ORDER_ID. Every other mode, including values not listed, goes straight to
 * handlePaymentResult. ConditionalStepMapper creates instances with modes 5 and 6.
 */
package app.account;

import app.api.PaymentMethod;
import app.card.CardState;
import app.navigation.ConfigHolder;
import functions.ErrorListener;

public final class OrderStepMapper implements ErrorListener {

    public final int mode;
    public final PaymentMethod scheduler;
    public final WalletTopUpPresenter owner;

    public OrderStepMapper(WalletTopUpPresenter owner, PaymentMethod scheduler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        // Only mode 0 differs; modes 1 through 6 and any other value give the same call.
        switch(this.mode) {
            case 0:
                CardState state = (CardState)obj;
                ConfigHolder holder = this.owner.cardRepository;
                String orderId = state.paymentOrderId.toString();
                // The id is saved before the result is handled. A null paymentOrderId throws when
                // toString is called, so nothing is stored in that case.
                holder.config.putString("PAYMENT_ORDER_ID", orderId);
                return this.owner.handlePaymentResult(state, this.scheduler);
            case 1:
                PaymentMethod method1 = this.scheduler;
                CardState state1 = (CardState)obj;
                return this.owner.handlePaymentResult(state1, method1);
            case 2:
                PaymentMethod method2 = this.scheduler;
                CardState state2 = (CardState)obj;
                return this.owner.handlePaymentResult(state2, method2);
            case 3:
                PaymentMethod method3 = this.scheduler;
                CardState state3 = (CardState)obj;
                return this.owner.handlePaymentResult(state3, method3);
            case 4:
                PaymentMethod method4 = this.scheduler;
                CardState state4 = (CardState)obj;
                return this.owner.handlePaymentResult(state4, method4);
            case 5:
                PaymentMethod method5 = this.scheduler;
                CardState state5 = (CardState)obj;
                return this.owner.handlePaymentResult(state5, method5);
            default:
                PaymentMethod method6 = this.scheduler;
                CardState state6 = (CardState)obj;
                return this.owner.handlePaymentResult(state6, method6);
        }
    }
}
