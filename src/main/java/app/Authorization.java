package app;

/**
 * The driver's authorization as the component hands it out (RideProcessor.getAuthorization(),
 * SessionManager2.authorization); its callers read it through authorization.AuthorizationManager.
 */
public interface Authorization {
}
