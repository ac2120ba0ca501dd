package holders;

/**
 * Holds the config's state stream: a behaviour subject that replays the current state to each new
 * subscriber (analytics3.ForegroundStateTracker reads it through config.ConfigHolder.stateSource).
 */
public final class StateHolder {
    public final d60.b_2 state = d60.b_2.D();
}
