package streams;

import config.ConfigSource;

/**
 * app.di.SingletonFactory kind 15's product over its config source (app.inject.AppComponent's
 * archiveProvider); held as built, no reader uses a member.
 */
public final class ConfigStreams {
    public final ConfigSource source;

    public ConfigStreams(ConfigSource source) {
        this.source = source;
    }
}
