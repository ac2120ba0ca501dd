package gb;

/**
 * The configuration that an app.analytics2.ConfigEntry carries with its label and time. No caller
 * reads a member of it, so it is a marker type.
 */
public final class Config {
}
