package app.binding4;

import app.dispatch2.Dispatcher;

/**
 * Exposes the dispatcher that carries this binder's events.
 */
public interface RelayProvider {

    Dispatcher relay();
}
