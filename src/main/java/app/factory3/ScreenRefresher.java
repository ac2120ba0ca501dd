/*
 * Pushes a null signal into one of two relays on the screen's model when run: selector 0 fires the
 * header relay, and any other selector fires the footer relay.
 */
package app.factory3;

import app.connectivity.ScreenController;

public final class ScreenRefresher implements Runnable {
    public final int selector;
    public final ScreenController screen;

    public ScreenRefresher(final ScreenController screen, final int selector) {
        this.selector = selector;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                ((RefreshableModel) screen.model).headerRelay.accept(null);
                return;
            default:
                ((RefreshableModel) screen.model).footerRelay.accept(null);
        }
    }
}
