package app.startup;

import app.session2.AppState;

/**
 * Hears the session states SessionManager2 reports (addListener replays the last one to a new
 * listener; notifyState hands each new one to every listener).
 */
public interface StartupListener {
    void onEvent(AppState state);
}
