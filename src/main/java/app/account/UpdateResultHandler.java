/*
 * Callback for a ProfilePresenter whose kind chooses the role: 0 turns loading on, 1 handles a
 * ProfileErrorCode, and any other kind handles a Throwable.
 */
package app.account;

import app.api.ProfileErrorCode;
import app.errors.ErrorUtils;

public final class UpdateResultHandler implements g50.f_2 {
    public final int kind;
    public final ProfilePresenter screen;

    public UpdateResultHandler(ProfilePresenter profilePresenter, int kind) {
        this.kind = kind;
        this.screen = profilePresenter;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                screen.setLoading(true);
                return;
            case 1:
                ProfileErrorCode errorCode = (ProfileErrorCode) t;
                // UPDATED moves on with setRightToLeft(true); every other code is shown through
                // showStatus.
                if (errorCode == ProfileErrorCode.UPDATED) {
                    screen.setRightToLeft(true);
                    return;
                }
                screen.showStatus(errorCode);
                return;
            default:
                Throwable throwable = (Throwable) t;
                // Ignorable errors skip the report, but showLoading runs for every error.
                if (!ErrorUtils.isIgnorable(throwable)) {
                    screen.log.report(throwable);
                }
                screen.showLoading();
                return;
        }
    }
}
