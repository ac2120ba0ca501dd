/*
 * One callback class that serves several roles for AbstractOfferPresenter, chosen by the kind
 * passed at construction. Kinds 0, 1 and 3 handle a failure by refreshing the working state and
 * resetting the offer UI. Kind 2 closes the presenter when a message arrives, kind 4 interprets an
 * accept-offer response, kind 6 forwards offer changes, and any other kind forwards offer
 * disposals. test() filters by passing only the presenter's own booking instance.
 */
package app.driver.offer;

import app.api.AcceptOfferResponse;
import app.api.Acceptance;

import app.booking3.Booking;
import app.booking3.OfferBooking;

import message.Message2;

import functions.CompletionListener;
import functions.ResultListener;

import app.ui.events.SoundAction;

public final class ErrorConsumer implements ResultListener, CompletionListener {
    public final int kind;
    public final AbstractOfferPresenter presenter;

    public ErrorConsumer(AbstractOfferPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // Each value is cast to the type its kind expects, so pairing a kind with the wrong stream
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) value;
                AbstractOfferPresenter abstractOfferPresenter = this.presenter;
                abstractOfferPresenter.updateWorkingState();
                abstractOfferPresenter.resetOfferUi();
                return;
            }
            case 1: {
                Throwable it2 = (Throwable) value;
                AbstractOfferPresenter presenter = this.presenter;
                presenter.updateWorkingState();
                presenter.resetOfferUi();
                return;
            }
            case 2: {
                Message2 it3 = (Message2) value;
                AbstractOfferPresenter presenter2 = this.presenter;
                presenter2.close();
                return;
            }
            case 3: {
                Throwable it4 = (Throwable) value;
                AbstractOfferPresenter abstractOfferPresenter2 = this.presenter;
                abstractOfferPresenter2.updateWorkingState();
                abstractOfferPresenter2.resetOfferUi();
                return;
            }
            case 4: {
                AcceptOfferResponse it5 = (AcceptOfferResponse) value;
                AbstractOfferPresenter presenter3 = this.presenter;
                Booking order = presenter3.order;
                presenter3.updateWorkingState();
                presenter3.resetOfferUi();
                // The response is dispatched by enum ordinal, so reordering that enum changes
                // which branch runs; an ordinal above 3 does nothing beyond the UI reset already
                // done.
                int ordinal = it5.result.ordinal();
                if (ordinal == 0) {
                    OfferBooking offer = (OfferBooking) order;
                    // an accepted offer stays open until its estimated time has passed
                    if (offer.payload.passengerAcceptance == Acceptance.ACCEPTED) {
                        long now2 = presenter3.pendingOffer.now();
                        Long estimatedTime = offer.getEstimatedTime();
                        // Worked case: with acceptance ACCEPTED, an estimated time of 1000 and now
                        // at 900, the method returns and the presenter stays open; at 1000 or
                        // later it falls through to close(). A null estimated time also keeps it
                        // open.
                        if (estimatedTime == null || estimatedTime.longValue() > now2) {
                            return;
                        }
                    }
                    presenter3.close();
                } else if (ordinal == 1) {
                    presenter3.emitSignal(SoundAction.NOTIFY_STATUS_UPDATE_FAILED);
                } else if (ordinal == 2) {
                    presenter3.emitSignal(SoundAction.SHOW_ADD_CREDIT_DIALOG);
                } else if (ordinal == 3) {
                    presenter3.emitSignal(SoundAction.NOTIFY_SWITCHING_SUBSCRIPTION);
                }
                return;
            }
            case 6: {
                AbstractOfferPresenter abstractOfferPresenter3 = this.presenter;
                abstractOfferPresenter3.onOfferChanged((OfferBooking) value);
                return;
            }
            // Every kind not listed above, including 5, treats the value as an OfferBooking being
            // disposed.
            default: {
                AbstractOfferPresenter abstractOfferPresenter4 = this.presenter;
                abstractOfferPresenter4.handleOfferDisposal((OfferBooking) value);
                return;
            }
        }
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 5:
                // Both branches compare by reference, not equals(), so a different instance
                // describing the same offer does not pass.
                return ((OfferBooking) value) == this.presenter.order;
            default:
                return ((OfferBooking) value) == this.presenter.order;
        }
    }
}
