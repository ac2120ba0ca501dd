/*
 * Records the latest toggle value as the foreground flag, with no timestamp or other side effect.
 */
package app.notifications;

import app.ui.model.ToggleCallback;

public final class SimpleForegroundFlag implements ToggleCallback {
    public boolean foreground;

    @Override
    public final void onToggle(boolean z) {
        foreground = z;
    }
}
