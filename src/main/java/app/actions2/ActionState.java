package app.actions2;

/**
 * An action's state as StatePredicate's kinds 4 to 7 test it: whether the action is enabled.
 */
public final class ActionState {
    public boolean enabled;
}
