package app.state;

/**
 * The root module's state product (app.inject.ModuleProvider kind 0, module.stateProvider): the
 * app's background restrictions (restrictions.PowerManagerRestrictions) that
 * app.websocket.WebSocketClient is built with (app.inject.AppComponent's createSyncer and
 * app.di2.ComponentFactory mode 2) and app.driver.BackgroundRestrictionCheck casts back. No caller
 * reads a member of it.
 */
public interface AppState {
}
