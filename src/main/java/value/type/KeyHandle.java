package value.type;

/**
 * The handle of a key that {@link KeyUnwrapper#unwrap} unwraps a wrapped key with (a type only: the
 * interface names it and nothing reads a member of it).
 */
public interface KeyHandle {
}
