/*
 * Exposes a second Dispatcher, for binders that have two event streams.
 */
package app.binding4;

import subjects.Dispatcher;

public interface SecondaryRelayProvider {

    Dispatcher secondaryRelay();
}
