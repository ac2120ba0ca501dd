package app.cards;

import app.account.TopUpResultMapper;
import app.account.WalletTopUpPresenter;
import app.model3.Identifier;

/**
 * A step of the wallet top-up chain (WalletTopUpPresenter.startTopUp, kind 23): the wallet the
 * top-up goes to (the request's own or the one just created) -> the payment, made through the
 * presenter's checkout for its request, card and amount with the CVV the screen asked for (null
 * when none was needed); its answer, the method's card state, then goes through the presenter's
 * handlePaymentResult (app.account.TopUpResultMapper 0, the last step of the code's own
 * kind-23 chain, app.config.ImageCodec 23): a paid result as it is, a method's external step (the
 * card's 3DS page) first. No caller builds another kind.
 */
public final class CardFlowStep implements g50.h_2 {
    public final int kind;
    public final WalletTopUpPresenter owner;
    public final String cvv;

    public CardFlowStep(int kind, WalletTopUpPresenter owner, String cvv) {
        this.kind = kind;
        this.owner = owner;
        this.cvv = cvv;
    }

    @Override
    public Object apply_2(Object walletId) {
        WalletTopUpPresenter presenter = owner;
        d50.h_2 paid = presenter.checkoutService2.topUp((Identifier) walletId, presenter.topUpRequest, presenter.cardData, presenter.topUpAmount, cvv);
        return new o50.r_2(paid, new TopUpResultMapper(presenter, presenter.topUpRequest.kind, 0), 0);
    }
}
