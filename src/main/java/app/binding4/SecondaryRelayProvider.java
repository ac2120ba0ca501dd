package app.binding4;

import app.dispatch2.Dispatcher;

/**
 * Exposes a second dispatcher, separate from the primary relay.
 */
public interface SecondaryRelayProvider {

    Dispatcher secondaryRelay();
}
