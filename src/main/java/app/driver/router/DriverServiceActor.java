package app.driver.router;

/**
 * The driver's service actor: the session object that the server's messages are routed for (a
 * MessageRouter is built for one). In the build only as the type MessageRouter holds; its members
 * come in with the session code that calls them.
 */
public class DriverServiceActor {
}
