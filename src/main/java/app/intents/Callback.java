package app.intents;

import android.content.Intent;

/**
 * Source of the intents the app was launched with (LauncherFilters publishes each launcher intent).
 */
public interface Callback {
    d50.m_2<Intent> launcherSubject();
}
