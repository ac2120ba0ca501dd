/*
 * Records the latest toggle as the foreground flag together with the wall-clock time of the
 * change, in epoch milliseconds.
 */
package app.notifications;

import app.ui.model.ToggleCallback;

public final class TimedForegroundFlag implements ToggleCallback {
    public boolean foreground;
    public long changedAt;

    @Override
    public final void onToggle(boolean z) {
        foreground = z;
        changedAt = System.currentTimeMillis();
    }
}
