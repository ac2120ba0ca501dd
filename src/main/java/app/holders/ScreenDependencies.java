package app.holders;

import app.websocket.WebSocketClient;
import app.network.NetworkMonitor;
import app.driver.OfferAcceptor;
import app.sync.SyncState;
import controller.BaseController;

/**
 * The per-screen bundle AppComponent.createBundle() fills: the settings loader, screen state, sync
 * state and network monitor a screen works with. The screens attach it when they subscribe to
 * their lifecycle and detach it when their subscriptions are cleared.
 */
public final class ScreenDependencies {
    public WebSocketClient loader;
    public OfferAcceptor screenState;
    public SyncState syncState;
    public NetworkMonitor networkMonitor;
    /** The screen this bundle is attached to; null while detached. */
    public BaseController screen;

    /** Binds the bundle to the screen whose lifecycle just subscribed. */
    public void attach(BaseController screen) {
        this.screen = screen;
    }

    /** Releases the screen bound by attach, once its subscriptions are cleared. */
    public void detach() {
        this.screen = null;
    }
}
