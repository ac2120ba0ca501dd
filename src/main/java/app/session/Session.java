package app.session;

/**
 * The session app.factory2.ComponentFactory kind 0 casts its first provider's product to (handed to
 * app.factory2.BaseMessage). No reader calls a member of it: only cast.
 */
public interface Session {
}
