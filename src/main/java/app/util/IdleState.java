package app.util;

/**
 * What an {@link ImageProxyListener} receives when a capture finishes. No caller reads a member of
 * it, so it is a marker type.
 */
public final class IdleState {
}
