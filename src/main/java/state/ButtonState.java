/*
 * Immutable holder for the message router passed to its constructor.
 */
package state;

import app.inject.MessageRouter;

public final class ButtonState {
    public final MessageRouter menuState;

    public ButtonState(MessageRouter messageRouter) {
        this.menuState = messageRouter;
    }
}
