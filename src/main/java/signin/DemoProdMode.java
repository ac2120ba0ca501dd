package signin;

/**
 * Which badge the sign-in status screen shows (SignInStatusBinding): a production or a demo
 * environment. Order from the binding's ordinals (0 the prod image, 1 the demo image).
 */
public enum DemoProdMode {
    PROD,
    DEMO
}
