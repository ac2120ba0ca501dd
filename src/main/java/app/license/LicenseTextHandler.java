package app.license;

import app.profileedit.ProfileEditView;
import app.screens.ScreenPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The profile edit screen's license input callback (ScreenPresenter variant 13, kind 19: its one
 * call site), seen before each edit goes out as LICENSE_CHANGED: the "license required" error that
 * SHOW_LICENSE_REQUIRED_ERROR put in the input's helper text is cleared, as it no longer applies
 * once the driver types (as the account settings screen clears its fields' errors on edit).
 */
public final class LicenseTextHandler implements Consumer<Object> {
    public final ScreenPresenter presenter;
    public final int kind;

    public LicenseTextHandler(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object text) {
        ((ProfileEditView) presenter.handler).licenseInput.setHelperText(null);
    }
}
