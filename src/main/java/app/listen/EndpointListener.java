package app.listen;

/**
 * The router's side that screens' controllers reach through their endpoint (RouterHost extends
 * it; callers only cast to it on the way to RouterHost/ActivityTracker), so it has no members.
 */
public interface EndpointListener {
}
