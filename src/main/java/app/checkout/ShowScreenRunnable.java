/*
 * When run, posts one card event with no payload to an AddCardPresenter. Mode 0 posts
 * SHOW_PERMISSION_REQUIRED, and any other mode posts SCAN_CARD.
 */
package app.checkout;

import contact.CardEvent;

public final class ShowScreenRunnable implements Runnable {

    public final int mode;

    public final AddCardPresenter presenter;

    public ShowScreenRunnable(AddCardPresenter addCardPresenter, int mode) {
        this.mode = mode;
        this.presenter = addCardPresenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                presenter.postEventFor(CardEvent.SHOW_PERMISSION_REQUIRED);
                return;
            default:
                presenter.postEventFor(CardEvent.SCAN_CARD);
                return;
        }
    }
}
