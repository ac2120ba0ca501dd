package config;

/**
 * Sets the config's foreground flag on its worker (kind 0: analytics3.ForegroundStateTracker.update).
 */
public final class StateTask implements Runnable {
    public final int kind;
    public final ConfigHolder config;
    public final boolean value;

    public StateTask(final int kind, final ConfigHolder config, final boolean value) {
        this.kind = kind;
        this.config = config;
        this.value = value;
    }

    @Override
    public void run() {
        config.foreground = value;
    }
}
