package app.connectivity;

import app.theme.ThemeColors;
import appcontext.AppContextHolder;

/**
 * A screen's theme as ScreenController hands it out (`theme`; NotificationPresenter tints its back
 * icon with colors().accent()): the app's theme colours, resolved over the application context (the
 * controller builds its views before it has a view context of its own).
 */
public final class ScreenTheme {
    public final ThemeColors colors() {
        return ThemeColors.current(AppContextHolder.getApplicationContext());
    }
}
