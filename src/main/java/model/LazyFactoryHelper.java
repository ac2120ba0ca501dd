package model;

/**
 * Base of the immutable settings values parsed from the remote configuration (e.g. the library
 * throttle configs); each value class defines its own equality, hash and text.
 */
public abstract class LazyFactoryHelper {
}
