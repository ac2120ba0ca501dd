package app.environment;

/**
 * The app's environment as the ride processor gives it (`session.environment()`): ServiceLifecycleTask
 * kind 2 keeps it in the foreground config (config.ConfigHolder.environment), its default kind hands it
 * the 30-day stats (StatsEnvironmentHandler 9). No caller reads a member of it.
 */
public final class AppEnvironment {
}
