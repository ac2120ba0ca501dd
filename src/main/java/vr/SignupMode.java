package vr;

/**
 * Which server mode the sign-up screen's mode label reports (assumed: the two values the
 * registration presenter shows).
 */
public enum SignupMode {
    DEMO_MODE_ENABLED,
    PROD_MODE_ENABLED
}
