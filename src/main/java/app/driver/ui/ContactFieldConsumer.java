/*
 * Takes values, subscriptions and errors for a user-info form and applies each to the
 * UserInfoPresenter it holds, with mode choosing how the value is read and which form update runs.
 * Mode 0 switches editing on or off, and modes 1 and any unlisted mode store a country code for
 * the phone or emergency phone field. Mode 2 passes a present contact value to
 * ContactChangeHandler, modes 3 and 4 drive progress and loading, and mode 5 reacts to errors.
 */
package app.driver.ui;

import java.util.Optional;

import app.ui.events.LicenseAction;
import contact.ProfileEvent;
import app.account.ContactChangeHandler;
import app.errors.VerificationFailure;
import app.holder.IdHolder;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.ResultListener;
import app.driver.core.CountryCode;

public final class ContactFieldConsumer implements ResultListener {

    public final UserInfoPresenter form;
    public final int mode;
    public ContactFieldConsumer(UserInfoPresenter form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {

                Boolean bool = (Boolean) obj;
                UserInfoPresenter userInfoPresenter = this.form;
                boolean z = true;
                // Editing is enabled if the incoming flag or isEditMode is true. Email and phone
                // are enabled only when, in addition, each field is editable.
                if (bool.booleanValue() || userInfoPresenter.isEditMode) {
                    z = true;
                } else {
                    z = false;
                }
                userInfoPresenter.postCustomEvent(LicenseAction.ENABLE_EDIT, Boolean.valueOf(z));
                // Example: an incoming false with isEditMode true turns editing on; with
                // emailEnabled false the email field stays disabled, while the phone field follows
                // phoneEnabled.
                userInfoPresenter.sendEvent(ProfileEvent.SET_EMAIL_ENABLED, Boolean.valueOf(z && userInfoPresenter.emailEnabled));
                userInfoPresenter.sendEvent(ProfileEvent.SET_PHONE_ENABLED, Boolean.valueOf(z && userInfoPresenter.phoneEnabled));
                return;
            }
            case 1: {

                // An empty Optional leaves phoneNumber as it was and sends no event; otherwise the
                // field is stored before SET_PHONE_CODE is sent.
                CountryCode countryCode = (CountryCode) ((Optional) obj).orElse(null);
                if (countryCode != null) {
                    UserInfoPresenter userInfoPresenter2 = this.form;
                    userInfoPresenter2.phoneNumber = countryCode;
                    userInfoPresenter2.sendEvent(ProfileEvent.SET_PHONE_CODE, countryCode);
                    return;
                }
                return;
            }
            case 2: {

                Optional optional = (Optional) obj;
                UserInfoPresenter userInfoPresenter3 = this.form;
                // ContactChangeHandler runs only when the Optional holds a value; an empty one
                // does nothing.
                optional.ifPresent(new ContactChangeHandler(userInfoPresenter3, 1));
                return;
            }

            case 3: {

                Boolean bool2 = (Boolean) obj;
                ProfileEvent profileEvent2 = ProfileEvent.SHOW_PROGRESS;
                this.form.sendEvent(profileEvent2, bool2);
                return;
            }
            case 4: {

                Disposable subscription = (Disposable) obj;
                // The Disposable marks that a subscription has started; it is not stored, and the
                // form only switches into its loading state.
                this.form.setLoading(true);
                return;
            }
            case 5: {

                // Only a VerificationFailure shows an error to the user; other failures are ignored
                // here.
                if (((Throwable) obj) instanceof VerificationFailure) {
                    IdHolder idHolder = new IdHolder(0xB);
                    this.form.sendEvent(ProfileEvent.SHOW_VERIFICATION_ERROR, idHolder);
                    return;
                }
                return;
            }
            default: {

                // Every mode not listed above lands here: this is the same handling as mode 1, but
                // for emergencyPhoneNumber and SET_EMERGENCY_PHONE_CODE.
                CountryCode countryCode2 = (CountryCode) ((Optional) obj).orElse(null);
                if (countryCode2 != null) {
                    UserInfoPresenter userInfoPresenter4 = this.form;
                    userInfoPresenter4.emergencyPhoneNumber = countryCode2;
                    userInfoPresenter4.sendEvent(ProfileEvent.SET_EMERGENCY_PHONE_CODE, countryCode2);
                    return;
                }
                return;
            }
        }
    }
}
