package app.account;

/**
 * A bubble that can be switched active or inactive (DisableRunnable deactivates it).
 */
public interface DriverBubble {
    void setActive(boolean active);
}
