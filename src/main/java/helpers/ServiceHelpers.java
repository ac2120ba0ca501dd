package helpers;

/**
 * The service helpers RideProcessor builds and hands to its ServiceRegistry (kept there as
 * `helpers`); no file reads a member of it.
 */
public final class ServiceHelpers {
}
