/*
 * Runnable that sends one of two profile events to a UserInfoPresenter, together with an
 * ImageSource.
 */
package app.account;

import app.driver.ui.UserInfoPresenter;
import contact.ProfileEvent;
import controller.ImageSource;

public final class PermissionRequestRunnable implements Runnable { //UI Update / Event Dispatch
    public final int kind;
    public final UserInfoPresenter presenter;
    public final ImageSource callback;

    public PermissionRequestRunnable(UserInfoPresenter userInfoPresenter, ImageSource imageSource, int kind) {
        this.kind = kind;
        this.presenter = userInfoPresenter;
        this.callback = imageSource;
    }

    @Override
    public final void run() {
        // Kind 0 sends OBTAIN_IMAGE and every other kind sends SHOW_PERMISSION_DECLINED, so the
        // kind passed in decides which event the same callback goes with.
        switch (kind) {
            case 0:
                presenter.sendEvent(ProfileEvent.OBTAIN_IMAGE, callback);
                return;
            default:
                presenter.sendEvent(ProfileEvent.SHOW_PERMISSION_DECLINED, callback);
                return;
        }
    }
}
