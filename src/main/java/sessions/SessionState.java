package sessions;

/**
 * A session's state as app.handlers.MultiTaskHandler kind 21 receives it and hands it to the request
 * it starts. No reader shows its contents: a type only (assumed).
 */
public final class SessionState {
}
