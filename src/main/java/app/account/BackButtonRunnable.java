/*
 * Two follow-up actions on an OpenPagePresenter, chosen by kind. Kind 0 ends a cancellation poll:
 * it shows the back button and runs ActionDispatcher(2) once the view is ready. Any other kind
 * finishes the screen.
 */
package app.account;

import app.actions2.ActionDispatcher;
import contact.Cancel3dsEvent;
import contact.Cancel3dsViewEvent;

public final class BackButtonRunnable implements g50.a_2 {
    public final int kind;
    public final OpenPagePresenter presenter;

    public BackButtonRunnable(OpenPagePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OpenPagePresenter openPagePresenter = this.presenter;
                // Nulling statusPoll lets the early returns in OpenPagePresenter.onEvent pass
                // again, so a later cancel can start a new poll.
                openPagePresenter.statusPoll = null;
                openPagePresenter.postEvent(new Cancel3dsViewEvent(Cancel3dsEvent.SHOW_BACK_BUTTON, Boolean.TRUE));
                openPagePresenter.whenViewReady(new ActionDispatcher(2));
                return;
            default:
                this.presenter.finish2();
                return;
        }
    }
}
