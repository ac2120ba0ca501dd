/*
 * Action on a RatingPresenter chosen by kind: kind 0 sets resultCode to 1, kind 1 hides the
 * progress indicator, and any other kind closes the presenter.
 */
package app.driver.ui;

import contact.PaymentStatusEvent;

public final class ToggleRunnable implements g50.a_2 {
    public final int kind;
    public final RatingPresenter owner;

    public ToggleRunnable(RatingPresenter ratingPresenter, int i) {
        this.kind = i;
        this.owner = ratingPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.resultCode = 1;
                return;
            case 1:
                this.owner.emit(PaymentStatusEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                this.owner.close();
                return;
        }
    }
}
