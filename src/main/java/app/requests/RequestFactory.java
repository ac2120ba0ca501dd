package app.requests;

/**
 * The request factory the settings component builds (app.inject.AppComponent.createServices():
 * settings.createRequestFactory()) and app.controllers.RequestController holds. No reader calls
 * a member of it (members assumed none).
 */
public interface RequestFactory {
}
