/*
 * Routes one asynchronous result into an AddCardPresenter, and the mode decides how the value is
 * cast and used. Modes 0 and 1 unwrap an Optional country code into a PhoneCodeConsumer of mode 1
 * or mode 0. Mode 2 delivers a result list, and mode 3 logs an error and delivers an empty list.
 * Mode 4 shows the preload progress. Any other mode stores PayGateFlags and reruns the form
 * updates.
 */
package app.checkout;

import functions.ResultListener;

import contact.CardEvent;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import payment3.PayGateFlags;

public final class PresenterCallback implements ResultListener {

    public final AddCardPresenter presenter;

    public final int mode;

    public PresenterCallback(AddCardPresenter addCardPresenter, int mode) {
        this.mode = mode;
        this.presenter = addCardPresenter;
    }



    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                ((Optional) obj).ifPresent(new PhoneCodeConsumer(presenter, 1));
                return;
            case 1:
                ((Optional) obj).ifPresent(new PhoneCodeConsumer(presenter, 0));
                return;
            case 2:
                presenter.handleResults((List) obj);
                return;
            case 3:
                Throwable th = (Throwable) obj;
                AddCardPresenter addCardPresenter = presenter;
                addCardPresenter.log.error(th);
                // Falls back to an empty list so that handleResults still runs after a failure.
                addCardPresenter.handleResults(Collections.EMPTY_LIST);
                return;
            case 4:
                presenter.postEventWith(CardEvent.SHOW_PRELOAD_PROGRESS, true);
                return;
            default:
                PayGateFlags data = (PayGateFlags) obj;
                AddCardPresenter addCardPresenter2 = presenter;
                // formRules is stored before the checks below, which read it back from the
                // presenter.
                addCardPresenter2.formRules = data;
                addCardPresenter2.sendCardholderInfo();
                AddCardPresenter addCardPresenter3 = presenter;
                PayGateFlags payGateFlags = addCardPresenter3.formRules;
                if (payGateFlags != null && payGateFlags.payGateRefundEnabled) {
                    addCardPresenter3.postEventFor(CardEvent.REQUEST_FOCUS_ON_CARD_NUMBER);
                }
                addCardPresenter3.sendPostalCodeHint();
                addCardPresenter3.updateAddEnabled();
                addCardPresenter3.retryPending();
                return;
        }
    }
}
