package app.commands;

import app.api.PaymentMethod;
import app.card.CardSummary;
import app.model3.Money;

/**
 * What the wallet top-up screen shows before the top-up is confirmed (WalletCallbacks kind 0's
 * SHOW_PAYMENT_INFO): the saved card it is paid with (null for other methods), the wallet's
 * current balance (null when unknown), the amount to top up and the payment method.
 */
public final class PaymentInfoModel {
    public final CardSummary card;
    public final Money balance;
    public final Money amount;
    public final PaymentMethod method;

    public PaymentInfoModel(CardSummary card, Money balance, Money amount, PaymentMethod method) {
        this.card = card;
        this.balance = balance;
        this.amount = amount;
        this.method = method;
    }
}
