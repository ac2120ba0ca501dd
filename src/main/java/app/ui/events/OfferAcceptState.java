package app.ui.events;

/**
 * The incoming offer's button and timer state (IncomingOfferFragment.resetOfferUi posts it as
 * UPDATE_OFFER_ACCEPT_STATE; InstantBookingScreen shows it): expiresAt the offer's deadline
 * (its estimated time), timeout the offer's time to answer (the timer runs from expiresAt -
 * timeout), timerVisible while the offer has not failed and has a deadline, acceptVisible /
 * acceptEnabled whether accepting is offered / possible now, expired once the deadline passed
 * unanswered, bidEnabled while the offer has not failed, bidVisible once the offer was answered
 * (IncomingOfferFragment's offerAccepted). The pairing of the constructor's flags with these names
 * is assumed; InstantBookingScreen hides the accept slider while bidVisible, so a live offer shows
 * its slider and no bid button.
 */
public final class OfferAcceptState {
    public final Long expiresAt;
    public final Long timeout;
    public final boolean timerVisible;
    public final boolean acceptVisible;
    public final boolean acceptEnabled;
    public final boolean expired;
    public final boolean bidVisible;
    public final boolean bidEnabled;

    public OfferAcceptState(Long expiresAt, Long timeout, boolean timerVisible, boolean acceptVisible,
            boolean acceptEnabled, boolean expired, boolean bidEnabled, boolean bidVisible) {
        this.expiresAt = expiresAt;
        this.timeout = timeout;
        this.timerVisible = timerVisible;
        this.acceptVisible = acceptVisible;
        this.acceptEnabled = acceptEnabled;
        this.expired = expired;
        this.bidVisible = bidVisible;
        this.bidEnabled = bidEnabled;
    }
}
