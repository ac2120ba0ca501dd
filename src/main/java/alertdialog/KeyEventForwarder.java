/*
 * Adapts a DispatcherStatus to KeyEventHandler. Each key event goes to forwardKeyEvent, and that
 * result is returned unchanged.
 */
package alertdialog;

import android.view.KeyEvent;

import keys.KeyEventHandler;

public final class KeyEventForwarder implements KeyEventHandler {
    public final DispatcherStatus dispatcher;

    public KeyEventForwarder(DispatcherStatus alertController) {
        this.dispatcher = alertController;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        return this.dispatcher.forwardKeyEvent(keyEvent);
    }
}
