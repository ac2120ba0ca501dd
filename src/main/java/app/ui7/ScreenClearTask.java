package app.ui7;

/**
 * Clears one integer field of the owner's screen by kind: 0 phone, 1 licence, 2 email, 3 emergency phone,
 * anything else name. The screen must be a HomeScreen or the cast fails.
 */
public final class ScreenClearTask implements Runnable {
    public final int kind;
    public final app.account.settings.AccountSettingsPresenter owner;

    public ScreenClearTask(app.account.settings.AccountSettingsPresenter this$0, int kind) {
        this.kind = kind;
        this.owner = this$0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HomeScreen) this.owner.handler).phoneField.setValue(null);
                return;
            case 1:
                ((HomeScreen) this.owner.handler).licenseField.setValue(null);
                return;
            case 2:
                ((HomeScreen) this.owner.handler).emailField.setValue(null);
                return;
            case 3:
                ((HomeScreen) this.owner.handler).emergencyPhoneField.setValue(null);
                return;
            default:
                ((HomeScreen) this.owner.handler).nameField.setValue(null);
                return;
        }
    }
}
