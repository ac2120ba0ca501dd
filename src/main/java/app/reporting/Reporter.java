package app.reporting;

/**
 * The reporter the root component's reporterProvider gives (app.inject.AppComponent.createServices()
 * checks it present and hands it to app.controllers.RequestController). No reader calls a member
 * of it (members assumed none). xw.NavigationConfig, the product of that provider, implements it.
 */
public interface Reporter {
}
