package app.usecase;

import app.account.RecipientPresenter;
import contact.SendEvent;

/**
 * A presenter's finishing step (a request's doFinally), by kind. Kind 28 is RecipientPresenter's
 * send: the progress it showed before the account number request went out is hidden again, on
 * success and on error alike. No caller builds another kind.
 */
public final class PresenterActions implements io.reactivex.rxjava3.functions.Action {
    public final RecipientPresenter presenter;
    public final int kind;

    public PresenterActions(RecipientPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.setValue(SendEvent.SHOW_PROGRESS, Boolean.FALSE);
    }
}
