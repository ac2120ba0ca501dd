package ui;

/**
 * The object app.provider.ProviderFactory kind 25 provides (one of the merged dagger factories,
 * kinds 19-27): built with no arguments. No caller reads a member (assumed: a plain instance).
 */
public final class ScreenModel {
}
