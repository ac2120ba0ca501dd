package app.account;

import io.reactivex.rxjava3.functions.Action;

/**
 * The finally steps of AccountMergePresenter's two requests (r50.f_2 kind 0, SingleDoFinally):
 * kind 0 ends the identity check, kind 1 the contact change or merge. Either way the progress that
 * showProgress(true) put up before the request is taken down, on success and on error alike.
 */
public final class RideEvent implements Action {
    public final AccountMergePresenter presenter;
    public final int kind;

    public RideEvent(AccountMergePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.showProgress(false);
    }
}
