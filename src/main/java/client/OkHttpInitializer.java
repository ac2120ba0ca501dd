package client;

/** Sets up each web socket the provider builds (provided by the component). */
public final class OkHttpInitializer {
    public OkHttpInitializer() {
    }
}
