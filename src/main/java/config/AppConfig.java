package config;

/**
 * The app's fixed timing settings that the ride stages read (ArrivedFragment, WaitTimerFragment:
 * the swipe of a new stage stays shut for the stage's own guard time, at most
 * {@code timeouts.delayLimitMillis}). The value is assumed.
 */
public final class AppConfig {
    public static final Timeouts timeouts = new Timeouts(15_000L);

    private AppConfig() {
    }

    public static final class Timeouts {
        /** The longest a stage's swipe stays shut after the stage began (assumed 15 s). */
        public final long delayLimitMillis;

        public Timeouts(long delayLimitMillis) {
            this.delayLimitMillis = delayLimitMillis;
        }
    }
}
