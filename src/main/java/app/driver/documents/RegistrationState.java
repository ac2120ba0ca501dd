package app.driver.documents;

/**
 * The home controller's registration state: WaitLocationForSignUpStep's step counts as done when
 * registration is already active (false until set; assumed).
 */
public final class RegistrationState {
    public boolean active;
}
