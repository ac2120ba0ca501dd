package app.mode;

/**
 * A feature's on/off mode, chosen from a Boolean: app.provider.ProviderFactory kind 1 and
 * app.di.ComponentFactory kind 11 (its choice.ResultChoice) both map true to ENABLED and false to
 * DISABLED. No other constant is named anywhere.
 */
public enum Mode {
    ENABLED,
    DISABLED,
}
