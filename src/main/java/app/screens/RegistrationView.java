package app.screens;

/**
 * The screen contract DriverRegistrationCompletedActivity implements; no caller uses a member of it.
 */
public interface RegistrationView {
}
