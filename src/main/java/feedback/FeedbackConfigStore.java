package feedback;

import subjects.Dispatcher;

/**
 * Relays the server's client-app feedback config messages: ChatMapper kind 14 (the message's handler)
 * pushes each ClientAppFeedbackConfigMessage into {@code updates}, which its readers subscribe to.
 */
public final class FeedbackConfigStore {
    public final Dispatcher updates = new Dispatcher();
}
