package app.ui.widgets;

import app.ui.views.ModelEntry;

/**
 * Only records the action and the enabled flag; nothing is run or shown.
 */
public final class PlaceholderBinding implements ModelEntry {

    public boolean enabled;
    public Runnable pendingAction;

    @Override
    public final void setOnClick(Runnable action) {
        pendingAction = action;
    }

    /** The pending action under its callers' name (read and set as `action` from Kotlin). */
    public final Runnable getAction() {
        return pendingAction;
    }

    /** setOnClick under its callers' name (DriverScreenOverlayActivity's `callbacks().action`). */
    public final void setAction(Runnable action) {
        setOnClick(action);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setValue(Object value) {
        // The cast still throws ClassCastException for a value that is not a String.
        String str = (String) value;
    }

    @Override
    public final void setVisible(boolean visible) {
    }
}
