/*
 * Sets one event slot of a ScreenController's ScreenState to null. Tags 0, 1 and 2 clear
 * primaryEvent, secondaryEvent and tertiaryEvent, and any other tag clears defaultEvent.
 */
package panels;

import app.connectivity.ScreenController;
import app.screen.ScreenState;

/**
 * Clears one of the screen state's values, chosen by tag.
 */
public final class ClearRunnable implements Runnable {
    public final int tag;
    public final ScreenController target;

    public ClearRunnable(ScreenController serviceLayer, int tag) {
        this.tag = tag;
        this.target = serviceLayer;
    }

    @Override
    public final void run() {
        // Each branch casts target.state to ScreenState, so any other state type throws
        // ClassCastException.
        switch (tag) {
            case 0:
                ((ScreenState) target.state).primaryEvent.set(null);
                break;
            case 1:
                ((ScreenState) target.state).secondaryEvent.set(null);
                break;
            case 2:
                ((ScreenState) target.state).tertiaryEvent.set(null);
                break;
            default:
                ((ScreenState) target.state).defaultEvent.set(null);
                break;
        }
    }
}
