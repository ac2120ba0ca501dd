package app.host;

/**
 * The host configuration app.inject.AppComponent's constructor takes beside the app callbacks;
 * the constructor does not use it and nothing builds the component yet (members assumed none).
 */
public interface HostConfig {
}
