package app.overlay;

import app.models.PanelModel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A screen shown over another with a panel; tasks2.TaskRunnable 18 hides it, then disables the
 * panel and clears its content.
 */
public interface OverlayScreen {
    State getState();

    PanelModel getPanel();

    /** Whether the screen is shown. */
    final class State {
        public final AtomicReference<Boolean> visible = new AtomicReference<>(Boolean.FALSE);
    }
}
