package app.state;

/**
 * The root module's state product (app.inject.ModuleProvider kind 0, module.stateProvider): the
 * event source that app.websocket.WebSocketClient is built with (app.inject.AppComponent's
 * createSyncer and app.di2.ComponentFactory mode 2). No caller reads a member of it.
 */
public interface AppState {
}
