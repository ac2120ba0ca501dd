package app.ui.dialog;

import android.app.Activity;

import app.ui.widgets.BaseViewPresenter;

/**
 * Presents a view whose setVisible override does nothing, so calls to setVisible never change its
 * visibility.
 */
public final class FixedVisibilityDialog extends BaseViewPresenter {
    // Visibility changes are ignored.
    @Override
    public final void setVisible(boolean z) {
    }

    public FixedVisibilityDialog(Activity activity, int i) {
        super(activity, i);
    }
}
