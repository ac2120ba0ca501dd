package app.mapping;

/**
 * Maps the app's settings to its configuration (app.di.AppComponent's configMapper; ServiceFactory
 * kind 24 applies it to AppComponent.settings() for the settings service).
 */
public interface ConfigMapper {
    Object apply(Object settings);
}
