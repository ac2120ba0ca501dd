package app.account;

import app.api.PaymentMethod;
import app.card.CardState;
import app.model3.Identifier;
import app.util.FlowUtils;
import functions.ErrorListener;
import maybe.EmptyMaybe;
import maybe.SwitchOperator;
import reactive.Flowable;

/**
 * Turns a permission Boolean into the next payment step.
 */
public final class ConditionalStepMapper implements ErrorListener {

    public final int mode;
    public final PaymentMethod scheduler;
    public final WalletTopUpPresenter owner;
    public final CardState orderRequest;

    public ConditionalStepMapper(WalletTopUpPresenter owner, CardState orderRequest, PaymentMethod scheduler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.orderRequest = orderRequest;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        switch(this.mode) {
            case 0:
                Boolean allowed = (Boolean)obj;
                // When allowed, fetches the payment URL for the order's account and switches to
                // it. Mode 0 uses mapper mode 6, other modes use 5; both only forward the result.
                if (allowed) {
                    Identifier account = this.orderRequest.paymentOrderId;
                    WalletTopUpPresenter presenter = this.owner;
                    Flowable paymentUrl = presenter.fetchPaymentUrl(account);
                    OrderStepMapper mapper = new OrderStepMapper(presenter, this.scheduler, 6);
                    return FlowUtils.onFlowable(new SwitchOperator(paymentUrl, mapper, 0));
                }

                // When not allowed, yields an empty result, so later steps never run.
                return FlowUtils.onFlowable(EmptyMaybe.INSTANCE);
            default:
                Boolean permitted = (Boolean)obj;
                if (permitted) {
                    Identifier accountId = this.orderRequest.paymentOrderId;
                    WalletTopUpPresenter topUpPresenter = this.owner;
                    Flowable url = topUpPresenter.fetchPaymentUrl(accountId);
                    OrderStepMapper stepMapper = new OrderStepMapper(topUpPresenter, this.scheduler, 5);
                    return FlowUtils.onFlowable(new SwitchOperator(url, stepMapper, 0));
                }

                return FlowUtils.onFlowable(EmptyMaybe.INSTANCE);
        }
    }
}
