/*
 * Holds a payment order's id, status, amount, error entries and applied fee in final fields, built
 * from an ApiPaymentOrder or copied from another CardState.
 */
package app.card;

import app.api.ApiMoney;
import app.api.ApiPaymentOrder;
import app.api.PaymentOrderStatus;
import app.model3.Identifier;

import java.util.ArrayList;

public class CardState {
    public final Identifier paymentOrderId;
    public final PaymentOrderStatus paymentOrderStatus;
    public final ApiMoney amount;
    public final ArrayList entries;
    public final ApiMoney appliedTransactionalFee;

    /**
     * Only field references are copied, so both states share the same entries list and a change to
     * it shows in both.
     */
    public CardState(CardState other) {
        this.paymentOrderId = other.paymentOrderId;
        this.paymentOrderStatus = other.paymentOrderStatus;
        this.amount = other.amount;
        this.entries = other.entries;
        this.appliedTransactionalFee = other.appliedTransactionalFee;
    }

    public CardState(ApiPaymentOrder apiPaymentOrder) {
        this.paymentOrderId = apiPaymentOrder.paymentOrderId;
        this.paymentOrderStatus = apiPaymentOrder.paymentOrderStatus;
        this.amount = apiPaymentOrder.money;
        this.entries = apiPaymentOrder.errors;
        this.appliedTransactionalFee = apiPaymentOrder.appliedTransactionalFee;
    }
}
