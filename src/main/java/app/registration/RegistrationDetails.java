package app.registration;

/**
 * The sign-up form's entered e-mail and names, as the sign-up e-mail check reads them
 * (CallbackDispatcher 12: the account lookup's request is built from them). The reader
 * names it RegistrationForm, which is the form's screen handler.
 */
public final class RegistrationDetails {
    public final String email;
    public final String firstName;
    public final String lastName;

    public RegistrationDetails(String email, String firstName, String lastName) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
