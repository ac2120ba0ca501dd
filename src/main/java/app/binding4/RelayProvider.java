/*
 * Exposes the Dispatcher on which a binder emits its events.
 */
package app.binding4;

import subjects.Dispatcher;

public interface RelayProvider {

    Dispatcher relay();
}
