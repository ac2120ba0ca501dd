/*
 * Exposes the shared ThemeColorStates instance as the interface constant defaultColors.
 */
package app.theme;

public interface ColorsHolder {

    ThemeColorStates defaultColors = ThemeColorStates.INSTANCE;
}
