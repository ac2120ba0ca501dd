package app.driver.event;

import event.Event;

/**
 * Carries a licence-form action ({@link LicenseFormAction}) and its payload to UserInfoPresenter.
 */
public final class LicenseFormEvent extends Event {
    public LicenseFormEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
