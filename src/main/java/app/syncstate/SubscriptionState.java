package app.syncstate;

/**
 * Whether a subscription was cancelled or completed (a subscription that is neither may resume).
 */
public final class SubscriptionState {
    public boolean cancelled;
    public boolean completed;
}
