package app;

/**
 * The driver's settings (AppComponent.userSettingsProvider, RideProcessor.getUserSettings()).
 * No caller reads a member of it.
 */
public interface UserSettings {
}
