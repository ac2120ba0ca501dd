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
 * The root component's CodeRequester (appcomponent.AppComponent's loginApi() / profileManager() /
 * contactVerifier(): SmsCodeLoginController, AccountMergePresenter and UserInfoPresenter read the one
 * requester under those names): asks the server through the app's actor to send a code to the
 * contact. An e-mail contact gets an EmailVerificationRequest (answered by EmailVerificationResponse),
 * a phone number an AuthenticationPasswordRequest on the number (answered by
 * AuthenticationPasswordResponse); either answer becomes the ContactEntry the code screen starts
 * from. The session name ("signup", "change_number", "change_email") goes in neither request: neither
 * message has a field for it.
 */
public final class ServerCodeRequester implements CodeRequester {
    public final DriverServiceActor actor;

    public ServerCodeRequester(DriverServiceActor actor) {
        this.actor = actor;
    }

    @Override
    public final d50.h_2 j(NamedValue contact, String session) {
        if (contact.value == ContactType.EMAIL) {
            return actor.query(new EmailVerificationRequest())
                    .k((java.util.function.Function<Object, Object>) answer -> new ContactEntry((EmailVerificationResponse) answer));
        }
        return actor.query(new AuthenticationPasswordRequest(contact.key))
                .k((java.util.function.Function<Object, Object>) answer -> new ContactEntry((AuthenticationPasswordResponse) answer));
    }
}
