/*
 * Runs one cleanup step on an AddCardPresenter. Mode 0 clears its pending request. Any other mode
 * posts SHOW_PRELOAD_PROGRESS with false, which hides the preload progress.
 */
package app.checkout;

import contact.CardEvent;

public final class ProgressHideRunnable implements g50.a_2 {

    public final int mode;

    public final AddCardPresenter presenter;

    public ProgressHideRunnable(AddCardPresenter addCardPresenter, int mode) {
        this.mode = mode;
        this.presenter = addCardPresenter;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                presenter.pendingRequest = null;
                return;
            default:
                presenter.postEventWith(CardEvent.SHOW_PRELOAD_PROGRESS, false);
                return;
        }
    }
}
