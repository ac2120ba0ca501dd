/*
 * Lists three theme choices: default settings, forced light, forced dark.
 */
package app.account;

public enum ThemeMode {
    USE_DEFAULT_SETTINGS,
    LIGHT_MODE,
    DARK_MODE
}
