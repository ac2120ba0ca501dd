package platform;

/**
 * What a RideProcessor runs in (its first constructor argument, handed on to its overlay host).
 * No caller reads a member of it.
 */
public interface Host {
}
