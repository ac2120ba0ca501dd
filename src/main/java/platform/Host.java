package platform;

/**
 * What a RideProcessor runs in (its first constructor argument, handed on to its overlay host):
 * the controllers' host, app.shell.ComponentContainer, which implements it (RideProcessor's
 * getController(0) builds its root controller, app.driver.documents.DriverHomeController, over it).
 * No caller reads a member of it.
 */
public interface Host {
}
