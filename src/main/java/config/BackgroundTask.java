package config;

import messages.MessageHost;

/**
 * Hands a session's host to the config on its worker: kind 0 when the session started, kind 1 when
 * its host was updated (analytics3.ForegroundStateTracker's session callbacks). Either way the config
 * keeps the latest host.
 */
public final class BackgroundTask implements Runnable {
    public final ConfigHolder config;
    public final MessageHost host;
    public final int kind;

    public BackgroundTask(final ConfigHolder config, final MessageHost host, final int kind) {
        this.config = config;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        config.host = host;
    }
}
