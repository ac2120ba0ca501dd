/*
 * Immutable holder for the message router passed to its constructor.
 */
package state;

import app.inject.MessageRouter;

public final class BannerState {
    public final MessageRouter menuState;

    public BannerState(MessageRouter messageRouter) {
        this.menuState = messageRouter;
    }
}
