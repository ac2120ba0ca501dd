package config;

/**
 * The source app.di.SingletonFactory kind 15 builds a streams.ConfigStreams from (its module's product:
 * app.inject.AppComponent's archiveSource). No reader uses a member, so the type has none.
 */
public interface ConfigSource {
}
