package app.listeners;

/**
 * Base of the screens' listener contracts (LocationPermissionListener extends it); no caller uses
 * a member of it.
 */
public interface BaseListener {
}
