package driver.foreground;

/**
 * How strongly the server asks for an app update (SignIn's DataSupplier picks REQUIRED when the
 * account needs it, else RECOMMENDED). Constant order assumed.
 */
public enum UpdatePolicy {
    REQUIRED,
    RECOMMENDED
}
