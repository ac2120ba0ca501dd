package app.obvedex;

/**
 * The analytics settings HitSender reads: the paths hits are sent to (secure or plain) and how long
 * the device analytics service may stay idle before it is let go, and how many hits are kept locally.
 * Values assumed (Google Analytics v4's defaults).
 */
public final class Settings {
    public static final Setting<String> SECURE_PATH = new Setting<>("https://ssl.google-analytics.com/collect");
    public static final Setting<String> PATH = new Setting<>("http://www.google-analytics.com/collect");
    public static final Setting<Long> IDLE_TIMEOUT = new Setting<>(10000L);
    /** How many hits the local hit store keeps at most (app.analytics2.TaskRunnable kind 10). */
    public static final Setting<Integer> MAX_STORED_HITS = new Setting<>(2000);

    private Settings() {
    }

    /** One setting's value. */
    public static final class Setting<T> {
        private final T value;

        Setting(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
