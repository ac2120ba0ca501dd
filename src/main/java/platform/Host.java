package platform;

/**
 * What a RideProcessor runs in (its first constructor argument, handed on to its overlay host):
 * the controllers' host, app.shell.ComponentContainer, which implements it (overlay.OverlayHost
 * builds its controller over it). No caller reads a member of it.
 */
public interface Host {
}
