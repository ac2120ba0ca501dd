package signin;

/**
 * The sign-in status screen's contract (SignInStatusActivity implements it; the binders reach its
 * views through norleria.ArgumentMapper); callers use no member of it.
 */
public interface SignInView {
}
