/*
 * Callbacks for CodePresenter's reactive chains, used both as consumers (accept) and as tests
 * (test), with kind picking the branch. accept kind 0 applies a regenerated code, kind 3 turns the
 * final payment order into the screen result and finishes, and any other kind handles timer
 * expiry. test kind 1 matches updates to the current payment order; any other kind returns
 * canRegenerate.
 */
package app.account;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.ApiPaymentOrder;
import app.api.PaymentType;
import app.card.CardState;
import fragments.TaggedItem;
import app.route.OrderRouteState;
import contact.ActionEvent;
import contact.CodeEvent;

public final class ResultConsumer implements g50.f_2, g50.i_2 {
    public final int kind;
    public final CodePresenter presenter;

    public ResultConsumer(CodePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CardState cardState = (CardState) obj;
                CodePresenter codePresenter = this.presenter;
                // Stores the new order id first, so kind 1's test matches updates for the
                // regenerated order. It then resets the action to copy and restarts the timer.
                codePresenter.paymentMethod = cardState.paymentOrderId;
                codePresenter.postEventWith(ActionEvent.SET_ACTION_TYPE, CodeEvent.COPY_CODE_TO_CLIPBOARD);
                codePresenter.startTimer();
                PaymentType paymentType = codePresenter.paymentType;
                // Only BY_FAWRY posts the new code to the view. BY_PIX stores its note without
                // posting it, and other types keep the previous code.
                if (paymentType == PaymentType.BY_FAWRY) {
                    String str = ((TaggedItem) cardState).tag;
                    codePresenter.paymentCode = str;
                    codePresenter.postEventWith(ActionEvent.SET_CODE, str);
                    return;
                } else {
                    if (paymentType == PaymentType.BY_PIX) {
                        codePresenter.paymentCode = ((OrderRouteState) cardState).note;
                        return;
                    }
                    return;
                }
            case 3:
                ApiPaymentOrder paymentOrder = (ApiPaymentOrder) obj;
                CodePresenter codePresenter2 = this.presenter;
                // Ordinal 2 uses regenerateCall and ordinal 8 uses copyCall; any other type leaves
                // codeResult as it was. The screen finishes in every case.
                int ordinal = codePresenter2.paymentType.ordinal();
                if (ordinal != 2) {
                    if (ordinal == 8) {
                        codePresenter2.codeResult = codePresenter2.copyCall.create(paymentOrder);
                    }
                } else {
                    codePresenter2.codeResult = codePresenter2.regenerateCall.create(paymentOrder);
                }
                codePresenter2.finish2();
                return;
            default:
                Long l = (Long) obj;
                CodePresenter codePresenter3 = this.presenter;
                // Timer expiry; the Long is not read. From now on, kind 2's test returns false and
                // the action becomes REGENERATE_CODE.
                codePresenter3.canRegenerate = false;
                codePresenter3.postEventWith(ActionEvent.SET_ACTION_TYPE, CodeEvent.REGENERATE_CODE);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                ApiUpdateTopUpPaymentOrderMessage apiUpdateTopUpPaymentOrderMessage = (ApiUpdateTopUpPaymentOrderMessage) obj;
                CodePresenter codePresenter = this.presenter;
                // True only when the update's paymentOrderId equals the presenter's current
                // paymentMethod.
                return apiUpdateTopUpPaymentOrderMessage.paymentOrder.paymentOrderId.equals(codePresenter.paymentMethod);
            default:
                ApiPaymentOrder paymentOrder = (ApiPaymentOrder) obj;
                // Ignores the order and returns canRegenerate.
                return this.presenter.canRegenerate;
        }
    }
}
