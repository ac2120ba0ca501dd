package overlay;

import app.shell.ComponentContainer;
import app.ui.screens.BaseScreen;
import platform.Host;

/**
 * The processor's root controller (RideProcessor.getController(0) builds it once over the host the
 * processor runs in and starts it): a screen controller with BaseScreen's dialog host, registered
 * under the global id 0 (BaseController.getId gives that id to the processor's overlayHost, the
 * other controllers the processor's counter). The host is the controllers' host
 * (app.shell.ComponentContainer, the one implementer of platform.Host), handed over as the
 * controllers take it.
 */
public final class OverlayHost extends BaseScreen {

    public OverlayHost(Host host) {
        super((ComponentContainer) host);
    }

    @Override
    public final void initDependencies() {
    }

    /**
     * Registers this controller with the processor under the root id, so the processor's
     * getController(0) finds and starts it.
     */
    public final void start() {
        getId();
    }
}
