package driver.foreground;

/**
 * The end of the in-app update dialog: the user cancelled it (ordinal 0, what CallbackDispatcher's
 * last apply branch maps to USER_CANCELLED) or accepted it (any other ordinal: UPDATED or
 * UPDATING by the policy). Names and the second constant assumed.
 */
public enum UpdateState {
    CANCELLED,
    ACCEPTED
}
