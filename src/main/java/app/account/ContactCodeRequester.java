package app.account;

import app.api.AuthenticationPasswordRequest;
import app.api.AuthenticationPasswordResponse;
import app.api.EmailVerificationRequest;
import app.api.EmailVerificationResponse;
import app.driver.router.DriverServiceActor;
import app.model3.ContactType;
import app.profile.ContactEntry;
import app.profile.NamedValue;

/**
 * The app's verification code requester (appcomponent.AppComponent.contactVerifier(); UserInfoPresenter
 * starts a contact change with it): the code goes out on the driver's session, as its other requests
 * do (DriverServiceActor.query): an email contact asks for an email verification code
 * (EmailVerificationRequest), any other contact for a password code sent to its value
 * (AuthenticationPasswordRequest with the value as its identity); the answer becomes the code's
 * state, a ContactEntry (what app.support.CallbackHandler kinds 9 and 10 map those answers to). The
 * requests carry no session name, so {@code session} does not go out (assumed).
 */
public final class ContactCodeRequester implements CodeRequester {
    public final DriverServiceActor service;

    public ContactCodeRequester(DriverServiceActor service) {
        this.service = service;
    }

    @Override
    public d50.h_2 j(NamedValue contact, String session) {
        if (contact.value == ContactType.EMAIL) {
            d50.h_2 answer = service.query(new EmailVerificationRequest());
            return d50.h_2.wrap(answer.map(response -> new ContactEntry((EmailVerificationResponse) response)));
        }
        d50.h_2 answer = service.query(new AuthenticationPasswordRequest(contact.key));
        return d50.h_2.wrap(answer.map(response -> new ContactEntry((AuthenticationPasswordResponse) response)));
    }
}
