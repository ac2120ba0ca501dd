package client;

/** The HTTP client factory the web socket provider is built with (provided by the component). */
public final class ClientManager {
    public ClientManager() {
    }
}
