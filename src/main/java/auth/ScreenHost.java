package auth;

/**
 * The screen contract AuthActivity implements; no caller uses a member of it.
 */
public interface ScreenHost {
}
