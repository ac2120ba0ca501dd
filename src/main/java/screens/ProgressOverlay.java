package screens;

import android.app.Dialog;

/**
 * The progress overlay of a {@link ProgressScreen}: the dialog that shows the busy state; it is
 * showing while that dialog is.
 */
public final class ProgressOverlay {
    public final Dialog dialog;

    public ProgressOverlay(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
