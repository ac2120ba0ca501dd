package app.core3;

import config.ConfigHolder;

/**
 * A task on the foreground config's worker (app.notifications.ServiceLifecycleTask kind 2 builds kind 0,
 * the only one built, when the tracker is detached): kind 0 releases the config on its own worker, in
 * order after every state task queued before it: the session host it keeps is let go and the config no
 * longer counts as in the foreground (assumed: what the detached tracker had set through BackgroundTask
 * and StateTask). The config's disposables are cleared by the caller after this is queued.
 */
public final class ConfigAction implements Runnable {
    public final ConfigHolder config;
    public final int kind;

    public ConfigAction(ConfigHolder config, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("ConfigAction kind " + kind + " is built by no caller");
        }
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        config.host = null;
        config.foreground = false;
    }
}
