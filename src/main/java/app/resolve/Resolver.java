package app.resolve;

/**
 * What a DNS-over-HTTPS lookup is resolved through (app.imagehelper.DispatchTask kind 26 hands it,
 * unread, into the load request it builds); no caller reads a member of it.
 */
public interface Resolver {
}
