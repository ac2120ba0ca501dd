package expiration;

/**
 * The screen contract ExpirationDateActivity implements; no caller uses a member of it.
 */
public interface ReceiverCallback {
}
