package environment;

/**
 * The build environment as it was at one moment: RideProcessor.applyEnvironment() captures it
 * ({@link #get()}) and hands it to flags.EnvironmentTask kind 1, which applies it on the service
 * registry's scheduler.
 */
public final class EnvironmentState {
    public final BuildEnvironment environment;

    public EnvironmentState(BuildEnvironment environment) {
        this.environment = environment;
    }

    /** The environment the app runs as now. */
    public static EnvironmentState get() {
        return new EnvironmentState(BuildEnvironment.current);
    }
}
