package environment;

/**
 * The build the app runs as (RideProcessor logs its name when a processor starts and picks the
 * RxJava error handler from it): a development build ({@link #enabled}) hands undeliverable stream
 * errors to the thread's crash handler, a release build only logs them.
 */
public final class BuildEnvironment {
    /** The app's build: a release one (assumed; no caller sets another). */
    public static BuildEnvironment current = new BuildEnvironment("release", false);

    public final String name;
    /** True for a development build. */
    public final boolean enabled;

    public BuildEnvironment(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
