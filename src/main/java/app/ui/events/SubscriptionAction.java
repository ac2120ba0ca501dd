package app.ui.events;

/** Actions of the subscription screen, sent as SubscriptionEventMessage types; EXIT (its back button) is the only one callers name (assumed). */
public enum SubscriptionAction {
    EXIT
}
