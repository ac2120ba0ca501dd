package app.network;

/**
 * The config service client the component hands the foreground config (app.notifications.ServiceLifecycleTask
 * kind 2: `component.configClientProvider.get()`, kept in config.ConfigHolder.client). No caller reads a
 * member of it.
 */
public final class ConfigClient {
}
