package app.account;

/**
 * Requests a verification code for a contact: com.google.android.gms.internal.measurement.k4_2's second
 * role under that machine name (a renamer slip: k4_2 is otherwise the messages' field appender).
 * j(contact, session) sends a code to the contact's value in the named session ("signup",
 * "change_number", "change_email") and answers the code's state as a ContactEntry (delivery channel,
 * code length, sent and retry times) once the server has sent it. NoCodeState resends the code through
 * VerificationCodeController.codeRequester; UserInfoPresenter starts a contact change with it
 * (contactVerifier).
 */
public interface CodeRequester {
    d50.h_2 j(app.profile.NamedValue contact, String session);
}
