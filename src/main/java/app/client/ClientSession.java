package app.client;

/**
 * The client session app.factory2.ComponentFactory kind 1 casts its first provider's product to
 * (handed to app.session.SyncRepository). No reader calls a member of it: only cast.
 */
public interface ClientSession {
}
