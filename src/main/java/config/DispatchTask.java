package config;

/**
 * Sets the config's dispatch mode on its worker: 0 while a session is active or the app is in the
 * background, 1 otherwise (analytics3.ForegroundStateTracker.update).
 */
public final class DispatchTask implements Runnable {
    public final ConfigHolder config;
    public final int mode;

    public DispatchTask(final ConfigHolder config, final int mode) {
        this.config = config;
        this.mode = mode;
    }

    @Override
    public void run() {
        config.dispatchMode = mode;
    }
}
