package app.factory2;

import app.session.Session;
import ui.SettingsStore;

/**
 * The product of app.factory2.ComponentFactory kind 0: the session, the session holder and the
 * settings store, held together as the factory hands them over. No reader calls a member of it.
 */
public final class BaseMessage {
    public final Session session;
    public final ComponentHolder holder;
    public final SettingsStore settings;

    public BaseMessage(Session session, ComponentHolder holder, SettingsStore settings) {
        this.session = session;
        this.holder = holder;
        this.settings = settings;
    }
}
