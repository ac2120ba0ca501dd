/*
 * Ends a loading phase on a UserInfoPresenter; kind 0 also clears the stored save disposable.
 */
package app.account;

import app.driver.ui.UserInfoPresenter;
import g50.a_2;

public final class PresenterResetRunnable implements a_2 {
    public final int kind;
    public final UserInfoPresenter presenter;

    public PresenterResetRunnable(UserInfoPresenter userInfoPresenter, int kind) {
        this.kind = kind;
        this.presenter = userInfoPresenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                UserInfoPresenter presenter = this.presenter;
                presenter.setLoading(false);
                // Only kind 0 nulls saveDisposable; any other kind turns loading off and leaves
                // the field as it was.
                presenter.saveDisposable = null;
                break;
            }
            default: {
                presenter.setLoading(false);
            }
        }
    }
}
