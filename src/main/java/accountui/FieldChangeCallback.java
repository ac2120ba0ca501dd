package accountui;

import app.account.settings.AccountSettingsPresenter;
import app.ui7.HomeScreen;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The account settings fields' edit callback (seen before each edit goes out as its event): the
 * edited field's error message is cleared, as the server's error for it no longer applies. Kind is
 * the field: 0 name, 1 phone number, 2 email, 3 emergency phone number, 4 license (the license
 * section's own wiring).
 */
public final class FieldChangeCallback implements Consumer<Object> {
    public final AccountSettingsPresenter presenter;
    public final int kind;

    public FieldChangeCallback(AccountSettingsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        HomeScreen screen = (HomeScreen) presenter.handler;
        switch (kind) {
            case 0:
                screen.nameField.setMessage(null);
                return;
            case 1:
                screen.phoneField.setMessage(null);
                return;
            case 2:
                screen.emailField.setMessage(null);
                return;
            case 3:
                screen.emergencyPhoneField.setMessage(null);
                return;
            default:
                screen.licenseField.setMessage(null);
        }
    }
}
