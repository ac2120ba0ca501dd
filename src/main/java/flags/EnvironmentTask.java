package flags;

import environment.BuildEnvironment;
import environment.EnvironmentState;

/**
 * A task over a captured environment state, by kind. Kind 1 (RideProcessor.applyEnvironment, posted
 * to the service registry): makes the captured environment the current build environment
 * (assumed: the only kind any caller builds, and nothing else shows what applying it does).
 */
public final class EnvironmentTask implements Runnable {
    public final EnvironmentState state;
    public final int kind;

    public EnvironmentTask(EnvironmentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                BuildEnvironment.current = state.environment;
                break;
            default:
                throw new IllegalStateException("EnvironmentTask kind " + kind);
        }
    }
}
